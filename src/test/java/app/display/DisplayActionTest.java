/*
 * Checks how the rotate action steps the activity's requested screen orientation through a fixed
 * cycle. rotateFrom sets a starting orientation, runs DisplayAction once and reads back what it
 * requested, so each assertion is one step of the cycle. One test drives the same step through the
 * clock screen's click action, which posts its work and so needs the main looper idled. The other
 * tests cover the wrap-around and the starting point chosen when nothing is requested.
 */
package app.display;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Surface;

import androidx.lifecycle.ViewModelProvider;
import app.clock.coroutine.ClockClickAction;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import com.zalnelix.designclock.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalnelix.designclock.AppStartTest.*;

@RunWith(RobolectricTestRunner.class)
public class DisplayActionTest {
    private static int rotateFrom(MainActivity activity, int requested) {
        activity.setRequestedOrientation(requested);
        // The action applies the new orientation before returning, so the caller can read it back
        // at once without idling the looper.
        new DisplayAction(activity, 0).invoke();
        return activity.getRequestedOrientation();
    }

    @Test
    public void rotateButtonMovesToTheNextOrientationOfTheList() {
        MainActivity activity = start(null);
        // Getting the view model through a provider for shownEntry(activity) gives the instance
        // stored for that entry, so the click below works on the same object as the screen.
        ClockViewModel clock = new ViewModelProvider(shownEntry(activity), activity.getDefaultViewModelProviderFactory()).get(ClockViewModel.class);
        activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        new ClockClickAction(2, clock).invoke(); // the screen's rotate button
        // The click's effect is posted, so one second of looper time runs before the orientation
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SCREEN_ORIENTATION_REVERSE_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void wrapsAtTheEndAndStartsOverFromAnUnlistedOne() {
        MainActivity activity = start(null);
        // Reverse landscape is the last listed orientation, so its next step wraps to portrait.
        // Sensor is not in the list, so it also restarts at portrait.
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, rotateFrom(activity, SCREEN_ORIENTATION_REVERSE_LANDSCAPE));
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, rotateFrom(activity, SCREEN_ORIENTATION_SENSOR));
        // None requested: portrait at ROTATION_0.
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, rotateFrom(activity, SCREEN_ORIENTATION_UNSPECIFIED));
    }

    @Test
    @Config(qualifiers = "land")
    public void withNoneRequestedTheLandscapeRotationGivesTheCurrentOne() {
        MainActivity activity = start(null);
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        // In landscape, rotation 270 counts as reverse landscape, which wraps to portrait.
        // Rotation 90 counts as landscape, whose successor is reverse portrait.
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, rotateFrom(activity, SCREEN_ORIENTATION_UNSPECIFIED));
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        assertEquals(SCREEN_ORIENTATION_REVERSE_PORTRAIT, rotateFrom(activity, SCREEN_ORIENTATION_UNSPECIFIED));
    }
}
