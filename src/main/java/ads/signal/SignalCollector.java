/*
 * Builds the JSON payload for a signal request. When the service arrives, k stores it in the slot
 * array and gathers four view signals from the owning SignalGenerator's context and signal source.
 * It adds a click signal for one request name only, then passes the name and payload to the
 * service's a method and returns that PendingValue.
 */
package ads.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.VA;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.sn;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import future.PendingValue;
import viewsignal.ViewSignals;

public final class SignalCollector implements VA {
    public final sn[] signals;
    public final SignalGenerator owner;
    public final String signalName;

    public SignalCollector(SignalGenerator owner, sn[] signals, String signalName) {
        this.owner = owner;
        this.signals = signals;
        this.signalName = signalName;
    }

    @Override // com.google.android.gms.internal.ads.VA
    public final PendingValue k(Object obj) throws JSONException {
        sn service = (sn) obj;
        SignalGenerator generator = this.owner;
        sn[] signalSlots = this.signals;
        // The array is held by reference, so whoever passed it to the constructor can reach the
        // service after this write. The array needs at least one slot.
        signalSlots[0] = service;
        Context context = generator.context;
        rd source = generator.signalSource;
        Map map = source.E;
        // source.E is passed as both map arguments.
        JSONObject assetViewSignal = ViewSignals.assetViewSignal(context, map, map, source.D, null);
        JSONObject adViewSignal = ViewSignals.adViewSignal(generator.context, generator.signalSource.D);
        JSONObject scrollViewSignal = ViewSignals.scrollViewSignal(generator.signalSource.D);
        JSONObject lockScreenSignal = ViewSignals.lockScreenSignal(generator.context, generator.signalSource.D);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("asset_view_signal", assetViewSignal);
        jSONObject.put("ad_view_signal", adViewSignal);
        jSONObject.put("scroll_view_signal", scrollViewSignal);
        jSONObject.put("lock_screen_signal", lockScreenSignal);
        String str = this.signalName;
        // Calling equals on the literal means a null signalName simply skips the click signal.
        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(str)) {
            jSONObject.put("click_signal", ViewSignals.clickSignal(null, generator.context, generator.clickPoint, generator.touchPoint));
        }
        // A JSONException from any put above propagates before the service is called.
        return service.a(str, jSONObject);
    }
}
