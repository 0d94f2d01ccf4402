// Stand-in for the media player's AudioAttributes (read by no one here).
package com.google.android.gms.internal.ads;

public final class nK {
}
