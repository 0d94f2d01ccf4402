// Stand-in for the ad SDK's int-kind protobuf message builder.
package com.google.android.gms.internal.ads;

public final class q8 {
    public final int kind;
    public final Object arg;

    public q8(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
