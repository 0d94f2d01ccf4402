/*
 * Reacts to ad events on behalf of a NativeAdCenterView. One callback clears its loading flag and
 * restarts its refresh countdown. Another builds a NativeAdView from an inflated line layout,
 * places it in a centered FrameLayout inside the center view, and then notifies the view's
 * adCallback. The listener keeps no state of its own, so the center view's refreshTimer and
 * adCallback must be ready before these callbacks run.
 */
package app.nativead

import android.os.RemoteException
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.google.android.gms.internal.ads.Wc
import databinding.LayoutNativeLineBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.internal.util.client.ClientLogger
import timer.AdRefreshCountDownTimer
import com.google.android.gms.ads.nativead.NativeAdView
import androidx.databinding.DataBindingUtil

class NativeAdCenterListener(val nativeAdCenterView: NativeAdCenterView) : AdListener() {

    override fun b(event: LoadAdError) {
    }

    override fun c() {
        nativeAdCenterView.apply {
            isLoading = false
            val adTimer = refreshTimer
            // Any running countdown is cancelled and cleared before a new one starts, so at most
            // one refresh timer stays active. The new timer runs for the interval in whole
            // milliseconds.
            adTimer.countDownTimer?.let {
                it.cancel()
                adTimer.countDownTimer = null
            }
            adTimer.countDownTimer =
                AdRefreshCountDownTimer(adTimer, adTimer.interval.inWholeMilliseconds).start()
        }
    }

    override fun d() {
        val context = nativeAdCenterView.context
        val flFinal = FrameLayout(context)
        val nativeAdView = NativeAdView(context)
        val nativeAd = nativeAdCenterView.nativeAd
        // Without a nativeAd, the NativeAdView stays empty, but it is still placed and the
        // callback still fires.
        if (nativeAd != null) {
            val view = LayoutInflater.from(context).inflate(2131427377, null, false)
            val binding = DataBindingUtil.a.binding(view) as LayoutNativeLineBinding
            val headline = try {
                (nativeAd as Wc).a.r()
            } catch (e: RemoteException) {
                ClientLogger.e("", e)
                null
            }
            binding.title = headline
            nativeAdView.setHeadlineView(binding.viewTitle)
            nativeAdView.addView(binding.root)
            nativeAdView.setNativeAd(nativeAd)
        }
        flFinal.addView(nativeAdView)
        nativeAdView.setCallToActionView(nativeAdView)
        // Horizontal padding of 32 goes only to the last child, and only when the ad view holds
        // three or more children.
        if (nativeAdView.childCount >= 3) {
            nativeAdView.children.last().setPadding(32, 0, 32, 0)
        }

        // Only attach the new layout when it is not already a child of the center view
        var bool = false
        for ((i, childView) in nativeAdCenterView.children.withIndex()) {
            if (flFinal != childView) {
                continue
            }
            if (i >= 0) {
                bool = true
                break
            }
        }
        if (!bool) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            lp.gravity = Gravity.CENTER
            flFinal.layoutParams = lp
            val group = nativeAdCenterView as ViewGroup
            // Previous content is cleared so the center view shows only the new ad layout.
            if (group.childCount != 0) {
                group.removeAllViews()
            }
            group.addView(flFinal)
        }

        nativeAdCenterView.adCallback.onAdLoaded(nativeAdCenterView)
    }
}
