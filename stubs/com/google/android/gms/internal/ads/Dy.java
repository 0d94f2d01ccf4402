// Stand-in for the ad SDK's function (input -> output).
package com.google.android.gms.internal.ads;

public interface Dy {
    Object apply(Object input);
}
