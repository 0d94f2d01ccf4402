// Stand-in for the ad SDK's signal cache: key -> (store time ms, payload), kept bounded.
package ads.signal;

import android.util.Pair;

import com.google.android.gms.internal.ads.Zn;

import java.util.LinkedHashMap;
import java.util.Map;

public class SignalCache {
    static final int MAX_ENTRIES = 10;
    static final long MAX_AGE_MS = 30 * 60 * 1000L;

    public final Map<String, Pair<Long, String>> entries = new LinkedHashMap<>();
    /** The source the cache was last updated for. */
    public Zn source;

    /** Drops entries older than MAX_AGE_MS, then the oldest ones beyond MAX_ENTRIES. */
    public synchronized void trim() {
        long now = System.currentTimeMillis();
        entries.values().removeIf(entry -> now - entry.first > MAX_AGE_MS);
        while (entries.size() > MAX_ENTRIES) {
            String oldest = null;
            long oldestTime = Long.MAX_VALUE;
            for (Map.Entry<String, Pair<Long, String>> e : entries.entrySet()) {
                if (e.getValue().first < oldestTime) {
                    oldestTime = e.getValue().first;
                    oldest = e.getKey();
                }
            }
            entries.remove(oldest);
        }
    }

    public synchronized void update(Zn source) {
        this.source = source;
    }
}
