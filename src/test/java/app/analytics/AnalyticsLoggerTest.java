/*
 * Starts MainActivity under Robolectric and checks that AnalyticsLogger logged start_clock. The
 * event must appear in the amplitude events and exactly once in the raw store read through
 * DeferredActionTest.worked, with six user properties set. A later property change must be
 * mirrored into Firebase's user properties as strings.
 */
package app.analytics;

import static org.junit.Assert.*;

import app.measurement.DeferredActionTest;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {
    @Test
    public void clockStartReachesFirebaseAmplitudeAndRawEvents() throws Exception {
        Robolectric.buildActivity(com.zalnelix.designclock.MainActivity.class).setup();
        var logger = AnalyticsLogger.INSTANCE;
        var firebase = logger.getFirebaseAnalytics().a;
        var amplitude = logger.getAmplitude();
        assertTrue(amplitude.events.stream().anyMatch(e -> e.R.equals("start_clock")));
        assertEquals(1, DeferredActionTest.worked().query("app", "start_clock", 0));
        assertEquals(6, amplitude.userProperties.size());
        // Both pairs set the same property in one call; the expected value is night, the first
        // pair's value lowercased.
        logger.setUserProperties(new Pair<>(UserProperty.CLOCK_STYLE, "Night"), new Pair<>(UserProperty.CLOCK_STYLE, "Day"));
        assertEquals("night", amplitude.userProperties.get("clock_style"));
        // Every amplitude property must equal Firebase's after String.valueOf, so the two stores
        // hold the same values.
        amplitude.userProperties.forEach((k, v) -> assertEquals(String.valueOf(v), firebase.userProperties.get(k)));
    }
}
