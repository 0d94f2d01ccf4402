// Stand-in for the ad SDK's listener-set base: applies an action to each listener it holds.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Set;

public class AH {
    public final Set listeners;

    public AH(Set listeners) {
        this.listeners = listeners;
    }

    public final void g0(ListenerAction action) {
        ArrayList copy;
        synchronized (this) {
            copy = new ArrayList(listeners);
        }
        for (Object listener : copy) {
            action.a(listener);
        }
    }
}
