// Stand-in for the ad SDK's flag registry: the flags the project reads.
package com.google.android.gms.internal.ads;

public final class K8 {
    /** Whether signal results are cached (read by ads.signal.SignalCacheCallback). */
    public static F8 q6 = new F8("signal_cache_enabled", Boolean.TRUE);
}
