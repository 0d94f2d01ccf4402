// Stand-in for the ad SDK's NativeAdView: a FrameLayout that keeps its ad and asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Wc;

public class NativeAdView extends FrameLayout {
    public View headlineView;
    public View callToActionView;
    public Wc nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    /**
     * Only stores the ad; the real view also registers it for tracking.
     */
    public void setNativeAd(Wc ad) {
        nativeAd = ad;
    }
}
