/*
 * Runs the main activity and checks the native ad path end to end. After one second, the clock
 * screen shows an ad headline. A freshly created AdViewModel moves from initial to loaded once the
 * looper runs. After the refresh interval, a different headline is shown. headline walks the view
 * tree depth first and reads the title of the first NativeAdCenterView it meets, returning null if
 * there is none.
 */
package com.zalnelix.clock.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import admodel.AdStatus;
import adstate.AdState;
import app.nativead.NativeAdCenterView;
import com.zalnelix.ad.R;
import com.zalnelix.designclock.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewModelTest {
    @Test
    public void clockScreenShowsTheLoadedAdAndRefreshesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String first = headline(activity.getWindow().getDecorView());
        // The headline doubles as the assertion message, so a failure shows what was found.
        assertTrue(first, first.startsWith("Native ad "));

        // The Hilt factory's view model starts loading: initial until the ad arrives.
        AdViewModel vm = new ViewModelProvider(new ViewModelStore(), activity.getDefaultViewModelProviderFactory()).get(AdViewModel.class);
        assertEquals(AdStatus.initial, ((AdState) vm.uiState.getStateFlow().getValue()).getStatus());
        // Running pending looper tasks without advancing time is enough for the load to finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdStatus.loaded, ((AdState) vm.uiState.getStateFlow().getValue()).getStatus());

        // After the 30 s refresh interval the clock screen shows the next ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        String next = headline(activity.getWindow().getDecorView());
        // The new headline must differ from the first, so the refresh must have replaced the ad
        // rather than shown it again.
        assertTrue(next, next.startsWith("Native ad ") && !next.equals(first));
    }

    private static String headline(View view) {
        if (view instanceof NativeAdCenterView) return ((TextView) view.findViewById(R.id.view_title)).getText().toString();
        // For a view that is not a ViewGroup the loop never runs, and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = headline(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
