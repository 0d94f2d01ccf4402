/*
 * Drives SignalGenerator.collectSignals against an sn instance, waits on the returned future, and
 * inspects the JSON the sn instance recorded and the cache entry. The click call name must produce
 * asset view, ad view, scroll view, lock screen and click signals, and it caches the whole sent
 * JSON under its key. Another call name, with D set to null, keeps only the lock screen signal.
 */
package ads.signal;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Point;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.sn;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalCollectorTest {
    @Test
    public void generatorSendsTheViewSignalsAndCachesTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignalGenerator generator = new SignalGenerator();
        generator.context = app;
        generator.signalSource = new rd();
        // D receives a FrameLayout, and E maps the name headline to a TextView; that name must
        // reappear as a key under asset_view_signal.
        generator.signalSource.D = new FrameLayout(app);
        generator.signalSource.E = Map.of("headline", new TextView(app));
        // The point (3, 4) must come back as click_x 3 inside click_signal.
        generator.clickPoint = new Point(3, 4);
        sn service = new sn();
        SignalCache cache = new SignalCache();

        String click = "google.afma.nativeAds.getPublisherCustomRenderedClickSignals";
        // get blocks until the future completes, so the asserts below see the finished call and
        // the cache write.
        generator.collectSignals(service, click, null, cache, "click").get();
        assertEquals(click, service.calls.get(0)[0]);
        JSONObject sent = (JSONObject) service.calls.get(0)[1];
        assertTrue(sent.getJSONObject("asset_view_signal").has("headline"));
        assertTrue(sent.has("ad_view_signal") && sent.has("scroll_view_signal") && sent.has("lock_screen_signal"));
        assertEquals(3, sent.getJSONObject("click_signal").getInt("click_x"));
        // The cached pair's second element must equal the entire sent JSON string, not one signal
        // from it.
        assertEquals(sent.toString(), cache.entries.get("click").second);

        // Other calls carry no click signal; without an ad view its signals are left out.
        generator.signalSource.D = null;
        // This second call is recorded at calls index 1.
        generator.collectSignals(service, "google.afma.nativeAds.getSignals", null, cache, "view").get();
        JSONObject second = (JSONObject) service.calls.get(1)[1];
        assertFalse(second.has("click_signal") || second.has("ad_view_signal") || second.has("scroll_view_signal"));
        assertTrue(second.has("lock_screen_signal"));
    }
}
