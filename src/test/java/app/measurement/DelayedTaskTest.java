/*
 * Checks that an engagement event is logged only for a pause that is not cut short by a resume.
 * The first pause is undone after half a second, and the second is left for two seconds. The
 * service's count for origin auto and name _e must then be exactly one.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
    @Test
    public void engagementIsLoggedAfterAnUncancelledPause() throws Exception {
        var activity = Robolectric.buildActivity(com.zalnelix.designclock.MainActivity.class).setup().pause();
        var looper = Shadows.shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(500));
        activity.resume();
        looper.idleFor(Duration.ofSeconds(2));
        activity.pause();
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals(1, DeferredActionTest.worked().query("auto", "_e", 0));
    }
}
