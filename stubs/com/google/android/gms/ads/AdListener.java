// Stand-in for the ad SDK's AdListener: b = failed to load, c = impression, d = loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void b(LoadAdError error) {
    }

    public void c() {
    }

    public void d() {
    }
}
