/*
 * At startup, after the component application's own onCreate, gives the shared AnalyticsLogger a
 * Firebase Analytics instance and an Amplitude client, then turns logging on.
 */
package com.zalnelix.designclock;

import app.analytics.AnalyticsLogger;
import app.display.AppComponentApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.amplitude.android.Amplitude;

public class BaseApplication extends AppComponentApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
        logger.setFirebaseAnalytics(FirebaseAnalytics.getInstance(this));
        logger.setAmplitude(new Amplitude(this));
        logger.setEnabled(true);
    }
}
