// Stand-in for protobuf-lite's raw message info: default instance, info string and field objects.
package com.google.android.gms.internal.ads;

public final class lH {
    public final zG defaultInstance;
    public final String info;
    public final Object[] objects;

    public lH(zG defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
