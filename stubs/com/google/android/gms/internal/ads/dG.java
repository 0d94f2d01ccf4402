// Stand-in for protobuf's ByteString; E is the empty one.
package com.google.android.gms.internal.ads;

public final class dG {
    public static final dG E = new dG(new byte[0]);

    public final byte[] bytes;

    private dG(byte[] bytes) {
        this.bytes = bytes;
    }
}
