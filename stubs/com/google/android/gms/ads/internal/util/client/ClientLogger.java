// Stand-in for the ad SDK's client logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class ClientLogger {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
