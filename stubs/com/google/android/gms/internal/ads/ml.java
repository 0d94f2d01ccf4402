// Stand-in for an ad SDK event listener with one event, B.
package com.google.android.gms.internal.ads;

public interface ml {
    void B();
}
