/*
 * Checks when SignalCacheCallback stores a result's payload in SignalCache under its key. A null
 * result, a call to a with a message, and a result given while K8.q6 holds an F8 built with
 * Boolean.FALSE all leave the cache empty.
 */
package ads.signal;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.K8;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalCacheCallbackTest {
    @Test
    public void cachesAResultOnlyWhenTheFlagIsOn() {
        SignalCache cache = new SignalCache();
        SignalCacheCallback callback = new SignalCacheCallback(null, cache, "key");
        SignalResult result = new SignalResult();
        result.payload = "p1";
        callback.b(null);
        callback.a("failed");
        F8 flag = K8.q6;
        K8.q6 = new F8(flag.name, Boolean.FALSE);
        try {
            callback.b(result);
        } finally {
            // The finally puts the original static back even if b throws, so the changed value
            // does not leak into later tests.
            K8.q6 = flag;
        }
        assertTrue(cache.entries.isEmpty());

        // The same key written twice leaves one entry holding the later payload, p2.
        callback.b(result);
        result.payload = "p2";
        callback.b(result);
        assertEquals(1, cache.entries.size());
        assertEquals("p2", cache.entries.get("key").second);
    }
}
