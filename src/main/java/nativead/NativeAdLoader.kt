/*
 * Loads native ads into one NativeAdCenterView and passes the filled view to onLoaded. The view
 * gets an AdRefreshTimer of 30 seconds whose action calls load again. Every load reuses the same
 * request and ad unit. load sets isLoading before the AdLoader starts, so a call made while a load
 * is running returns at once.
 */
package nativead

import android.content.Context
import app.nativead.NativeAdCenterListener
import app.nativead.NativeAdCenterView
import controls.BaseController
import com.google.android.gms.ads.AdLoader
import timer.AdRefreshTimer
import kotlin.time.Duration.Companion.seconds

/**
 * Loads native ads into one NativeAdCenterView and hands the filled view to onLoaded; the view's
 * refresh countdown loads the next ad with the same request.
 */
class NativeAdLoader(
    private val context: Context,
    private val adUnitId: String,
    private val request: BaseController,
    private val onLoaded: (NativeAdCenterView) -> Unit,
) {
    /**
     * The view and its timer are built once per loader, so every refresh fills the same view
     * object.
     */
    private val view = NativeAdCenterView(context, AdRefreshTimer(30.seconds) { load() }) { onLoaded(it) }

    fun load() {
        if (view.isLoading) return
        view.isLoading = true
        // The loaded native ad is stored on the view itself, and the listener is given that view.
        AdLoader(context, adUnitId, { view.nativeAd = it }, NativeAdCenterListener(view)).loadAd(request)
    }
}
