// Stand-in for Firebase Analytics (service not rebuilt): its client keeps the events and user properties and hands
// them to the measurement service it starts.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsRegistry;
import app.measurement.MeasurementService;
import firebase.config.DataCollectionConfig;
import measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context context;
    public final MeasurementClient a;

    private FirebaseAnalytics(Context context) {
        this.context = context;
        this.a = new MeasurementClient(new MeasurementService(context),
                new DataCollectionConfig(context, "[DEFAULT]").dataCollectionEnabled);
        AnalyticsRegistry.instance = new AnalyticsRegistry(a); // the analytics connector other Firebase SDKs use
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the instance here, while Firebase keeps a
        // single instance for the process.
        if (instance == null || instance.context != app) instance = new FirebaseAnalytics(app);
        return instance;
    }

    public void setUserProperty(String name, String value) {
        a.setUserProperty(name, value);
    }

    /** Params added to every event logged later (event params win); also merged into the stored events. */
    public void setDefaultEventParameters(Bundle params) {
        a.setDefaultEventParameters(params);
    }
}
