// Stand-in for the media player's AudioCapabilitiesReceiver (DispatchingReceiver kind 8).
package com.google.android.gms.internal.ads;

public class Cr {
    public nK L = new nK();
    public IL K;
    public volatile EL capabilities;

    public void b(EL newCapabilities) {
        if (!newCapabilities.equals(capabilities)) capabilities = newCapabilities;
    }
}
