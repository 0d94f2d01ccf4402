/*
 * Forwards a() to the held hk by passing g0 a new zh built with 11 and null; p() does nothing.
 */
package com.google.android.gms.internal.ads;

public final class Il implements jl {

    public final hk D;

    public Il(hk notifier) {
        this.D = notifier;
    }

    @Override // com.google.android.gms.internal.ads.jl
    public final void a() {
        this.D.g0(new zh(11, null));
    }

    @Override // com.google.android.gms.internal.ads.jl
    public final void p() {
    }
}
