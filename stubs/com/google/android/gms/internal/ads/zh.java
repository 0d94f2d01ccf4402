// Stand-in for the ad SDK's int-kind listener action; kind 11 tells each jl listener a().
package com.google.android.gms.internal.ads;

public final class zh implements ListenerAction {
    public final int kind;
    public final Object arg;

    public zh(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void a(Object listener) {
        if (kind != 11) {
            throw new IllegalStateException("unknown action kind " + kind);
        }
        ((jl) listener).a();
    }
}
