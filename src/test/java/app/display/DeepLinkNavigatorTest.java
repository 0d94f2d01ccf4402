/*
 * Drives navigation between the clock and setting screens through real MainActivity instances. The
 * first test opens settings with ClockClickAction kind 1, goes up with DeepLinkNavigator kind 1,
 * and follows both back stack entries' lifecycles. The second starts the activity from the setting
 * link, and again from an intent carrying an id stack and extras. Each time up must finish the
 * activity and start an intent for the parent stack. The third shows kind 0 failing on a graph
 * that holds only clock.
 */
package app.display;

import static com.zalnelix.designclock.AppStartTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.*;
import app.clock.coroutine.ClockClickAction;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import com.zalnelix.designclock.MainActivity;
import composable.ComposableBlock;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkNavigatorTest {
    /**
     * These are the extras keys the navigation library uses on a deep-link intent: the destination
     * id stack, the extras bundle, and the intent that started it.
     */
    private static final String IDS = "android-support-nav:controller:deepLinkIds", EXTRAS = "android-support-nav:controller:deepLinkExtras",
            INTENT = "android-support-nav:controller:deepLinkIntent";
    private static final Uri SETTING = Uri.parse("android-app://androidx.navigation/setting");

    /** The controller the screens' callbacks get. */
    private static NavHostController controller(navigation.BackStackEntry entry) {
        // Each cast fails if the destination's content is not a ComposableBlock wrapping a
        // NavHostContentLambda.
        return ((NavHostContentLambda) ((ComposableBlock) entry.destination.content).block).navController;
    }

    @Test
    public void settingsOpensThroughItsDeepLinkAndUpReturnsToTheClock() {
        MainActivity activity = start(null);
        navigation.BackStackEntry clock = shownEntry(activity);
        assertEquals(Lifecycle.State.RESUMED, clock.getLifecycle().getCurrentState()); // the NavHost completed its transition
        List<Lifecycle.Event> events = new ArrayList<>();
        clock.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
        // Adding an observer replays events up to the current RESUMED state, so clearing here
        // keeps only what the navigation below causes.
        events.clear();
        // The view model is scoped to the clock entry's ViewModelStore.
        new ClockClickAction(1, new ViewModelProvider(clock, activity.getDefaultViewModelProviderFactory()).get(ClockViewModel.class)).invoke();

        navigation.BackStackEntry setting = shownEntry(activity);
        assertEquals(Lifecycle.State.RESUMED, setting.getLifecycle().getCurrentState());
        assertEquals("setting", setting.destination.route);
        // A deep-link navigation stores its intent in the entry's arguments under INTENT, and that
        // intent's data must be the SETTING uri.
        assertEquals(SETTING, ((Intent) setting.arguments.getParcelable(INTENT)).getData());
        // ON_STOP shows the clock entry left the screen while staying on the back stack.
        assertTrue(events.contains(Lifecycle.Event.ON_STOP));

        events.clear();
        new DeepLinkNavigator(controller(setting), 1).invoke(); // the settings screen's up
        assertSame(clock, shownEntry(activity));
        assertTrue(events.contains(Lifecycle.Event.ON_START));
        // The popped setting entry ends DESTROYED, and the clock entry shown again is the same
        // object as before.
        assertEquals(Lifecycle.State.DESTROYED, setting.getLifecycle().getCurrentState());
    }

    @Test
    public void upFromADeepLinkStartRelaunchesTheTaskAtTheParentStack() {
        MainActivity linked = start(new Intent(Intent.ACTION_VIEW, SETTING));
        navigation.BackStackEntry setting = shownEntry(linked);
        assertEquals("setting", setting.destination.route);
        // graph is the value the relaunch intent must list as its only id.
        int graph = controller(setting).h().J;
        new DeepLinkNavigator(controller(setting), 1).invoke();
        // Because the activity was started by the ACTION_VIEW link, up starts a new intent and
        // finishes this activity instead of popping inside it.
        Intent relaunch = shadowOf(linked).getNextStartedActivity();
        assertArrayEquals(new int[] {graph}, relaunch.getIntArrayExtra(IDS));
        // The extras bundle still holds the original intent, so its data remains the SETTING uri.
        assertEquals(SETTING, ((Intent) relaunch.getBundleExtra(EXTRAS).getParcelable(INTENT)).getData());
        assertTrue(linked.isFinishing());
        // A fresh activity started with that intent lands on clock, the parent destination.
        assertEquals("clock", shownEntry(start(relaunch)).destination.route);

        // Started with a stack of ids and extras: up rebuilds it without the leaf.
        Bundle carried = new Bundle();
        carried.putString("from", "notification");
        // This intent names MainActivity directly and supplies the stack graph then setting; up
        // must drop the last id and pass the carried extras on unchanged.
        MainActivity stacked = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(IDS, new int[] {graph, setting.destination.J}).putExtra(EXTRAS, carried));
        assertEquals("setting", shownEntry(stacked).destination.route);
        new DeepLinkNavigator(controller(shownEntry(stacked)), 1).invoke();
        Intent rebuilt = shadowOf(stacked).getNextStartedActivity();
        assertArrayEquals(new int[] {graph}, rebuilt.getIntArrayExtra(IDS));
        assertEquals("notification", rebuilt.getBundleExtra(EXTRAS).getString("from"));
        assertTrue(stacked.isFinishing());
    }

    @Test
    public void aGraphWithoutTheSettingDestinationRefusesTheLink() {
        // A separate controller whose graph has only the clock destination, apart from the
        // activity's own NavHost.
        NavHostController navController = new NavHostController(start(null));
        NavGraphBuilder builder = new NavGraphBuilder("clock", null);
        builder.composable("clock", null);
        navController.setGraph(builder.build());
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> new DeepLinkNavigator(navController, 0).invoke());
        // The message must contain the requested uri, which ties the refusal to the setting link.
        assertTrue(refused.getMessage().contains("uri=" + SETTING));
    }
}
