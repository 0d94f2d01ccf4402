// Stand-in for the ad SDK's viewability tracker, re-checked with a reason code (DispatchingReceiver kind 6).
package com.google.android.gms.internal.ads;

public class C6_2 {
    public volatile int lastReason;

    public void c(int reason) {
        lastReason = reason;
    }
}
