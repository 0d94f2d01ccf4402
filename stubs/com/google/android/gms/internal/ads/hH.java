// Stand-in for protobuf-lite's message parser type.
package com.google.android.gms.internal.ads;

public interface hH {
}
