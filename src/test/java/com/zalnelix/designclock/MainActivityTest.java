/*
 * Starts the main activity through AppStartTest and checks what a first launch leaves behind. It
 * checks that the application's generated component is a SingletonCImpl, that analytics is enabled
 * and has recorded a page_view_home event, that the status bar is hidden and that the clock route
 * is on top. It then ties the screen to its back stack entry by comparing the receiver bound to
 * the centre tap with the ClockViewModel scoped to that entry.
 */
package com.zalnelix.designclock;

import static org.junit.Assert.*;

import android.view.WindowInsets;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsLogger;
import app.display.SingletonCImpl;
import com.zalnelix.clock.ad.AdViewModel;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import composeui.ComposeHostView;
import kotlin.jvm.internal.CallableReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startBuildsTheGraphTurnsAnalyticsOnAndOpensTheClock() {
        MainActivity activity = AppStartTest.start(null);
        assertTrue(((BaseApplication) activity.getApplication()).generatedComponent() instanceof SingletonCImpl);
        assertTrue(AnalyticsLogger.INSTANCE.getEnabled());
        assertTrue(AnalyticsLogger.INSTANCE.getAmplitude().events.stream().anyMatch(e -> "page_view_home".equals(e.R)));
        assertFalse(activity.getWindow().getDecorView().getRootWindowInsets().isVisible(WindowInsets.Type.statusBars()));

        navigation.BackStackEntry entry = AppStartTest.shownEntry(activity);
        assertEquals("clock", entry.destination.route);
        // Built on the shown entry rather than the activity, so get() returns the instances held
        // in that entry's own store.
        ViewModelProvider models = new ViewModelProvider(entry, activity.getDefaultViewModelProviderFactory());
        // The screen's view model (its tap is bound to it) is the entry's.
        ComposeHostView host = AppStartTest.host(activity);
        // The cast holds only when the click found at the host's centre is a bound function
        // reference; its receiver is the object the tap calls into.
        Object tapped = ((CallableReference) host.getRoot().findClick(host.getWidth() / 2f, host.getHeight() / 2f)).getBoundReceiver();
        assertSame(models.get(ClockViewModel.class), tapped);
        assertTrue(models.get(AdViewModel.class) != null);
    }
}
