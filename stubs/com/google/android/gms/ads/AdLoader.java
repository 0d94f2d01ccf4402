// Stand-in for the ad SDK's AdLoader: hands back a native ad with a headline on the main thread; the first load in an app starts the SDK's broadcast-driven components.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.receiver.DispatchingReceiver;
import com.google.android.gms.internal.ads.C6_2;
import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.S5_2;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.ox;

import controls.BaseController;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class AdLoader {
    static final AtomicInteger served = new AtomicInteger();

    /** The SDK's broadcast-driven components (DispatchingReceiver kinds 5 to 8), started once per application. */
    public static Context startedFor;
    public static S5_2 wakeUps;
    public static C6_2 viewability;
    public static ox networkType;
    public static Cr audio;
    public static screen.ScreenStateTracker screenState; // user present / screen off (kinds 3 and 4)

    public final Context context;
    public final String adUnitId;
    final Consumer<Wc> onNativeAd;
    final AdListener listener;
    /** The request of the latest load. */
    public BaseController request;

    public AdLoader(Context context, String adUnitId, Consumer<Wc> onNativeAd, AdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.onNativeAd = onNativeAd;
        this.listener = listener;
        start(context.getApplicationContext());
    }

    static synchronized void start(Context app) {
        if (startedFor == app) return;
        startedFor = app;
        register(app, 5, wakeUps = new S5_2(), Intent.ACTION_USER_PRESENT);
        register(app, 6, viewability = new C6_2(), Intent.ACTION_SCREEN_ON);
        register(app, 7, networkType = new ox(), ConnectivityManager.CONNECTIVITY_ACTION);
        // The plug broadcast is sticky: its replay on registration is skipped by kind 8.
        register(app, 8, audio = new Cr(), AudioManager.ACTION_HDMI_AUDIO_PLUG);
        screenState = screen.ScreenStateTracker.start(app);
    }

    static void register(Context app, int kind, Object target, String action) {
        DispatchingReceiver receiver = new DispatchingReceiver(kind, target);
        if (Build.VERSION.SDK_INT >= 26) app.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_EXPORTED);
        else app.registerReceiver(receiver, new IntentFilter(action));
    }

    /** Delivers the ad, then reports it loaded and its impression. */
    public void loadAd(BaseController request) {
        this.request = request;
        // Always succeeds on the next main-looper turn with a numbered headline and no network,
        // then reports loaded and impression at once, where the real loader fetches the ad, can
        // report a load failure and records an impression only once the ad is shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            String headline = "Native ad " + served.incrementAndGet();
            onNativeAd.accept(new Wc(() -> headline));
            listener.d();
            listener.c();
        });
    }
}
