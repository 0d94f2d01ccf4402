/*
 * A FrameLayout that carries the ad refresh timer, a loading flag and the current ad object. It
 * also holds the callback that is told, with this view, when an ad has loaded.
 */
package app.nativead

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.internal.ads.Wc
import timer.AdRefreshTimer

/** The view the native ad is shown in; NativeAdCenterListener fills it when an ad arrives. */
class NativeAdCenterView(
    context: Context,
    val refreshTimer: AdRefreshTimer,
    var adCallback: AdCallback,
) : FrameLayout(context) {
    var isLoading = false
    var nativeAd: Wc? = null

    fun interface AdCallback {
        fun onAdLoaded(view: NativeAdCenterView)
    }
}
