// Stand-in for the media player's Util.SDK_INT.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class gA {
    public static final int a = Build.VERSION.SDK_INT;
}
