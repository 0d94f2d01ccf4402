/*
 * Checks that screen changes, user properties and screen_view events reach the measurement
 * service. worked() is shared with other tests. It posts a latch countdown to the service's
 * scheduler and waits up to ten seconds, so tasks queued earlier on that scheduler are expected to
 * have run by the time it returns.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnelix.designclock.MainActivity;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    public static MeasurementService worked() throws InterruptedException {
        var service = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.service;
        var done = new CountDownLatch(1);
        service.getScheduler().post(done::countDown);
        // A failure here means the scheduler did not reach the posted task within the timeout.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return service;
    }

    @Test
    public void screensPropertiesAndScreenViewsReachTheService() throws Exception {
        var activity = Robolectric.buildActivity(MainActivity.class).setup();
        var service = worked();
        // Starting the activity records it as the current screen under its class name.
        assertEquals(MainActivity.class.getName(), service.currentScreen.screenClass);
        assertTrue(service.properties.properties.containsKey("keep_on_screen"));
        var params = new Bundle();
        params.putString("screen_name", "Settings");
        // A screen_view carrying screen_name sets the name of the current screen entry.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.logEvent("app", "screen_view", params);
        assertEquals("Settings", worked().screens.current.name);
        activity.pause().stop().destroy();
        // Destroying the activity clears the current screen.
        assertNull(worked().currentScreen);
    }
}
