// Stand-in for an ad SDK event listener with two events, a and p.
package com.google.android.gms.internal.ads;

public interface jl {
    void a();

    void p();
}
