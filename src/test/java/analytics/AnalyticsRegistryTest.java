/*
 * Registers one EventType callback with AnalyticsRegistry.instance under several origins. Only
 * fiam and clx return a handle, and fiam's handle carries its origin. A repeated fiam, other known
 * origins and the empty string return null. The Firebase client ends with exactly two listeners.
 */
package analytics;

import static org.junit.Assert.*;

import com.google.firebase.analytics.FirebaseAnalytics;
import events.EventType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsRegistryTest {
    @Test
    public void onlyFiamAndClxRegisterAndEachOnlyOnce() {
        var client = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a;
        var registry = AnalyticsRegistry.instance;
        var callback = new EventType(null, "fiam", 0);
        assertEquals("fiam", registry.registerListener(callback, "fiam").origin);
        assertNotNull(registry.registerListener(callback, "clx"));
        // fiam comes first here because it is the repeat; it must be refused once already
        // registered.
        for (String origin : new String[]{"fiam", "auto", "app", "am", "crash", ""}) {
            assertNull(registry.registerListener(callback, origin));
        }
        assertEquals(2, client.listeners.size());
    }
}
