// Stand-in for the ad SDK's opaque object a signal cache is updated for.
package com.google.android.gms.internal.ads;

public class Zn {
}
