// Stand-in for the ad SDK's AdLoader: hands back a native ad with a headline on the main thread.
package h3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Wc;

import controls.BaseController;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class AdLoader {
    static final AtomicInteger served = new AtomicInteger();

    public final Context context;
    public final String adUnitId;
    final Consumer<Wc> onNativeAd;
    final b_2 listener;
    /** The request of the latest load. */
    public BaseController request;

    public AdLoader(Context context, String adUnitId, Consumer<Wc> onNativeAd, b_2 listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.onNativeAd = onNativeAd;
        this.listener = listener;
    }

    /** Delivers the ad, then reports it loaded and its impression. */
    public void loadAd(BaseController request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            String headline = "Native ad " + served.incrementAndGet();
            onNativeAd.accept(new Wc(() -> headline));
            listener.d();
            listener.c();
        });
    }
}
