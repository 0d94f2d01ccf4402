// Stand-in for the Firebase measurement proto utils: events and params to and from their byte form.
package app.measurement;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.D2_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.q1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ValueCodec extends BaseComponent {
    public ValueCodec(MeasurementService service) {
        super(service);
    }

    public static <B extends D2_2> B parseBuilder(B builder, byte[] data) throws IOException {
        builder.d();
        ((n1_2) builder.E).read(data);
        return builder;
    }

    public static Bundle[] toParcelableArray(M2_2 list) {
        List<Bundle> out = new ArrayList<>();
        for (Object element : list) {
            Bundle b = toBundle(((q1_2) element).I());
            if (!b.isEmpty()) out.add(b);
        }
        return out.toArray(new Bundle[0]);
    }

    static Bundle toBundle(List params) {
        Bundle b = new Bundle();
        for (Object o : params) {
            q1_2 p = (q1_2) o;
            if (p.J()) b.putDouble(p.G(), p.r());
            else if (p.K()) b.putFloat(p.G(), p.y());
            else if (p.L()) b.putLong(p.G(), p.D());
            else if (p.N()) b.putString(p.G(), p.H());
            else if (!p.I().isEmpty()) b.putParcelableArray(p.G(), toParcelableArray((M2_2) p.I()));
        }
        return b;
    }

    /** The event as a message, with its origin stored as the "_o" param. */
    public n1_2 serializeEvent(EventEntry e) {
        n1_2 event = new n1_2();
        n1_2.z(event, e.name);
        n1_2.B(e.timestamp, event);
        event.previousTimestamp = e.previousTimestamp;
        addParams(event.G(), e.params);
        if (e.origin != null) event.G().add(q1_2.ofString("_o", e.origin));
        return event;
    }

    static void addParams(List into, Bundle params) {
        if (params == null) return;
        for (String key : params.keySet()) {
            Object v = params.get(key);
            if (v instanceof String) into.add(q1_2.ofString(key, (String) v));
            else if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
                into.add(q1_2.ofLong(key, ((Number) v).longValue()));
            } else if (v instanceof Boolean) into.add(q1_2.ofLong(key, (Boolean) v ? 1L : 0L));
            else if (v instanceof Double) into.add(q1_2.ofDouble(key, (Double) v));
            else if (v instanceof Float) into.add(q1_2.ofFloat(key, (Float) v));
            else if (v instanceof Parcelable[]) {
                q1_2 array = new q1_2(key);
                for (Parcelable element : (Parcelable[]) v) {
                    if (!(element instanceof Bundle)) continue;
                    q1_2 item = new q1_2("");
                    addParams(item.I(), (Bundle) element);
                    array.I().add(item);
                }
                into.add(array);
            }
        }
    }

    byte[] encodeParams(Bundle params) {
        n1_2 holder = new n1_2();
        addParams(holder.G(), params);
        return holder.c();
    }

    static Bundle decodeParams(byte[] data) throws IOException {
        n1_2 holder = new n1_2();
        holder.read(data);
        return toBundle(holder.G());
    }
}
