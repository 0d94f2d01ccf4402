/*
 * Drives the real main activity: it opens the settings page, taps each control once and checks the
 * preview state, the analytics user properties, the shown clock and the saved preferences file. It
 * then checks that a fresh activity reads the values back. A tap walks the LayoutNode tree for a
 * Text measure policy with the label and invokes the click found at that point. State is read from
 * whichever view model the shown back stack entry scopes. Each check after a tap polls through
 * await rather than asserting at once.
 */
package com.zalnelix.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsLogger;
import app.clock.settings.ClockSettings;
import clock.theme.*;
import clockstate.ClockUiState;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import com.zalnelix.designclock.AppStartTest;
import com.zalnelix.designclock.MainActivity;
import composeui.Layouts;
import node.LayoutNode;
import screen.ClockScreenState;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A phone-sized screen: the settings page does not scroll, and its last options lie below Robolectric's default 470dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingViewModelTest {
    /** Runs the main looper until done holds; the store works on its own IO thread, so this waits a bounded while. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds give the IO thread about 2 seconds of real sleep (400 × 5ms) while
        // the main looper advances 40 seconds of fake time, running whatever the other thread
        // posted.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        // A last half second of looper time runs work posted by the final change before done is
        // read once more; if it never held, the assert fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(done.getAsBoolean());
    }

    /** The left edge (mid height) of the node showing text, in root coordinates; null if not shown. */
    static float[] find(LayoutNode node, String text, float x, float y) {
        // Positions add up down the tree, so each call's x and y are root coordinates. For
        // example, a Text at 10 inside a parent at 20 gives x 30, then 31 after the +1.
        x += node.x;
        y += node.y;
        // The point is 1px inside the left edge so it falls within the node. The node is tested
        // before its children, so the first match in depth-first order wins when a label repeats.
        if (node.measurePolicy instanceof Layouts.Text && text.equals(((Layouts.Text) node.measurePolicy).text)) return new float[] {x + 1, y + node.height / 2f};
        for (LayoutNode child : node.children) {
            float[] at = find(child, text, x, y);
            if (at != null) return at;
        }
        return null;
    }

    static void tap(MainActivity activity, String text) {
        float[] at = find(AppStartTest.host(activity).getRoot(), text, 0, 0);
        assertNotNull(text, at);
        // The handler that findClick returns for that point is invoked directly, with no touch
        // event; an assert first makes a missing label fail with the label as its message.
        AppStartTest.host(activity).getRoot().findClick(at[0], at[1]).invoke();
    }

    static String route(MainActivity activity) {
        return AppStartTest.shownEntry(AppStartTest.host(activity).getRoot()).destination.route;
    }

    static Object state(MainActivity activity, Class<? extends store.StateHost> type) {
        navigation.BackStackEntry entry = AppStartTest.shownEntry(AppStartTest.host(activity).getRoot());
        // A ViewModelProvider on the shown entry returns that screen's own view model. The raw
        // Class cast lets the StateHost subtype pass get's bound, and the result is the state
        // flow's current value.
        return ((store.StateHost) new ViewModelProvider(entry, activity.getDefaultViewModelProviderFactory()).get((Class) type)).store().getStateFlow().getValue();
    }

    public static ClockUiState clock(MainActivity activity) {
        return (ClockUiState) state(activity, ClockViewModel.class);
    }

    static ClockScreenState preview(MainActivity activity) {
        return (ClockScreenState) state(activity, SettingViewModel.class);
    }

    /** Each control tapped once: its label, the user property it sends and the value sent. */
    static final Object[][] CHANGES = {{"Keep screen on", "keep_on_screen", true}, {"24-hour format", "format_24_hours", false},
        {"Show seconds", "show_seconds", true}, {"Show dates", "show_dates", true}, {"Very small", "clock_size", "very_small"},
        {"Bottom", "clock_position", "bottom"}, {"Orange focus", "clock_style", "orange_focus"}};

    @Test
    public void valuesChangedOnTheSettingsScreenShowOnTheClockAndAreReadBackOnANewStart() throws Exception {
        // setup() takes the activity through create, start and resume. The controller is kept so
        // the activity can be destroyed before the second start.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = first.get();
        // A non-null time shows the clock screen is live before its Settings text is looked for.
        await(() -> clock(activity).time != null);
        tap(activity, "Settings");
        await(() -> route(activity).equals("setting"));
        // Only presence is checked for these options, and none of them is tapped.
        for (String label : "Very large,Large,Normal,Small,Top,Center,Basic,Dark oak wood,Light oak wood,Dark gray metal,Light gray metal,Soft dark,Soft light,Analog,Night,Green focus".split(",")) {
            assertNotNull(label, find(AppStartTest.host(activity).getRoot(), label, 0, 0));
        }
        for (Object[] change : CHANGES) {
            // A snapshot taken before each tap lets await tell when the change has reached the
            // preview; a tap that changes nothing fails after the bounded wait.
            ClockSettings before = preview(activity).settings;
            tap(activity, (String) change[0]);
            await(() -> !preview(activity).settings.equals(before));
            // The user property named by the second element must equal the third, with the label
            // as the failure message.
            assertEquals(change[0].toString(), change[2], AnalyticsLogger.INSTANCE.getAmplitude().userProperties.get(change[1]));
            ClockUiTime t = preview(activity).time;
            // The preview time is expected to stay at 23:30:0 through every change.
            assertEquals("23:30:0", t.hour + ":" + t.minute + ":" + t.second);
        }
        assertEquals(new ClockSettings(true, false, true, true, 5, 3, 11), preview(activity).settings);

        tap(activity, "Back");
        // Waiting on position 3 as well as the route shows that the clock's own view model, not
        // only the preview, holds the new values.
        await(() -> route(activity).equals("clock") && clock(activity).position == 3);
        assertShowsTheNewClock(activity);
        // Read as ISO-8859-1 so that every byte maps to one char, and stored names can be searched
        // as plain text.
        String saved = new String(Files.readAllBytes(new File(activity.getFilesDir(), "datastore/settings.preferences_pb").toPath()), "ISO-8859-1");
        for (Object[] change : CHANGES) {
            // An option is looked for by its upper-cased value, for example VERY_SMALL, and a
            // switch by its property name, such as keep_on_screen.
            assertTrue(saved.contains(change[2] instanceof String ? change[2].toString().toUpperCase() : change[1].toString()));
        }

        first.pause().stop().destroy();
        // Built only after the first activity is destroyed, so the settings it shows outlast that
        // activity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> clock(again).time != null && clock(again).position == 3);
        assertShowsTheNewClock(again);
    }

    /** 12-hour with seconds and date, very small, at the bottom, orange focus, screen kept on. */
    public static void assertShowsTheNewClock(MainActivity activity) {
        ClockUiState state = clock(activity);
        // is12Hour is expected because 24-hour format was switched off by the taps.
        assertTrue(state.is12Hour && state.showSeconds && state.showDates);
        assertEquals(ClockSize.VERY_SMALL, state.clockSize);
        assertTrue(state.theme instanceof OrangeFocusTheme);
        LayoutNode root = AppStartTest.host(activity).getRoot();
        // Either marker is accepted, so the check does not depend on the time of day shown.
        assertTrue(find(root, "AM", 0, 0) != null || find(root, "PM", 0, 0) != null);
        // Keep screen on must show up as FLAG_KEEP_SCREEN_ON on the window's attributes.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
