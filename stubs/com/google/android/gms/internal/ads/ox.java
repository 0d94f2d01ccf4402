// Stand-in for the media player's NetworkTypeObserver: the last network type reported
// (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 cellular, 7 ethernet, 8 other, 9 5G-SA, 10 5G-NSA).
package com.google.android.gms.internal.ads;

public class ox {
    public volatile int networkType;

    public static void g(ox observer, int networkType) {
        observer.networkType = networkType;
    }
}
