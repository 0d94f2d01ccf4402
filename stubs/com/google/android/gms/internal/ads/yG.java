// Stand-in for protobuf-lite's default-instance parser.
package com.google.android.gms.internal.ads;

public final class yG implements hH {
}
