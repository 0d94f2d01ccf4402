// Stand-in for the ad SDK's listener action: what a listener set applies to each of its listeners.
package com.google.android.gms.internal.ads;

public interface ListenerAction {
    void a(Object listener);
}
