// Stand-in for the Firebase measurement event utils: merging, limiting and building event params.
package app.measurement;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;
import java.util.TreeSet;

public final class EventWriter {
    /** Copies the defaults in source that target lacks; event params win, null defaults are skipped. */
    public void mergeParams(Bundle target, Bundle source) {
        if (source == null) return;
        Bundle add = new Bundle(source);
        for (String key : source.keySet()) {
            if (target.containsKey(key) || source.get(key) == null) add.remove(key);
        }
        target.putAll(add);
    }

    /** Keeps internal ("_") params and the first limit custom params in key order. */
    public void limitParams(EventRecord record, int limit) {
        int count = 0;
        for (String key : new TreeSet<>(record.params.keySet())) {
            if (!key.startsWith("_") && ++count > limit) record.params.remove(key);
        }
    }

    /** Copies the params with valid names (1-40 letters, digits, '_'; or allowed) and values; strings cut to 100. */
    public Bundle buildEventParams(String eventName, Bundle params, List allowed, boolean strict) {
        Bundle out = new Bundle();
        for (String key : params == null ? new TreeSet<String>() : params.keySet()) {
            Object v = params.get(key);
            if (key.startsWith("_") || (allowed != null && allowed.contains(key)) || key.matches("[A-Za-z]\\w{0,39}")) {
                if (v instanceof String) out.putString(key, ((String) v).substring(0, Math.min(100, ((String) v).length())));
                else if (v instanceof Long || v instanceof Integer) out.putLong(key, ((Number) v).longValue());
                else if (v instanceof Double || v instanceof Float) out.putDouble(key, ((Number) v).doubleValue());
                else if (v instanceof Parcelable[]) out.putParcelableArray(key, (Parcelable[]) v);
            }
        }
        return out;
    }
}
