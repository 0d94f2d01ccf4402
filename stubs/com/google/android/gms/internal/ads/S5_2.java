// Stand-in for an ad-SDK component woken by a broadcast (DispatchingReceiver kind 5).
package com.google.android.gms.internal.ads;

public class S5_2 {
    public volatile int wakeUps;

    public void c() {
        wakeUps++;
    }
}
