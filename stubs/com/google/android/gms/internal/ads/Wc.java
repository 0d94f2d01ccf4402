// Stand-in for the ad SDK's native ad: a holds the ad's remote side, whose r() gives the headline.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class Wc {
    public interface Remote {
        String r() throws RemoteException;
    }

    public final Remote a;

    public Wc(Remote a) {
        this.a = a;
    }
}
