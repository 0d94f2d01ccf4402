// Stand-in for the ad SDK's holder of a native ad's views: D = ad view, E = asset views by name.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public class rd {
    public View D;
    public Map E;
}
