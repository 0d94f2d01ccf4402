// Stand-in for the media player's display-info callback that tells 4G from 5G-NSA.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class Jw extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final ox observer;

    public Jw(ox observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        ox.g(observer, type == 3 || type == 4 || type == 5 ? 10 : 5);
    }
}
