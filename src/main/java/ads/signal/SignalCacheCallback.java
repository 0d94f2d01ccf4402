/*
 * Caches signal results. When a non-null result arrives and FlagStore.instance.reader gives
 * Boolean true for K8.q6, the payload is stored with its arrival time under this callback's key in
 * the SignalCache it was given. The cache is then trimmed and updated from the source.
 */
package ads.signal;

import android.util.Pair;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.Zn;
import com.google.android.gms.internal.ads.ul;

import flags.FlagStore;

public final class SignalCacheCallback implements ul {
    public final String key;
    public final SignalCache cache;
    public final Zn source;

    public SignalCacheCallback(Zn source, SignalCache cache, String key) {
        this.source = source;
        this.cache = cache;
        this.key = key;
    }

    /**
     * String callbacks are ignored, and nothing is cached for them.
     */
    @Override // com.google.android.gms.internal.ads.ul
    public final void a(String str) {
    }

    @Override // com.google.android.gms.internal.ads.ul
    public final void b(SignalResult result) {
        // A null result, or a false flag, leaves the cache untouched.
        if (result != null) {
            F8 f8 = K8.q6;
            FlagStore flagStore = FlagStore.instance;
            if (((Boolean) flagStore.reader.a(f8)).booleanValue()) {
                SignalCache cache = this.cache;
                String key = this.key;
                Zn source = this.source;
                String payload = result.payload;
                // Record the payload together with the current time under this key
                synchronized (cache) {
                    Pair pair = new Pair(Long.valueOf(System.currentTimeMillis()), payload);
                    cache.entries.put(key, pair);
                    // Trim and update run under the same lock as the put. Any code that also locks
                    // the cache therefore never sees the new entry before these two calls have
                    // run.
                    cache.trim();
                    cache.update(source);
                }
            }
        }
    }
}
