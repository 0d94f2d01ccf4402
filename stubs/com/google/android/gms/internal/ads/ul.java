// Stand-in for the ad SDK's signal request callback: a = failure, b = result.
package com.google.android.gms.internal.ads;

import ads.signal.SignalResult;

public interface ul {
    void a(String error);

    void b(SignalResult result);
}
