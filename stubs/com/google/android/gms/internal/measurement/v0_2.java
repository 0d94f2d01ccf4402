// Stand-in for the measurement SDK client's log-event task.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import measurement.MeasurementClient;

public final class v0_2 implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public v0_2(MeasurementClient client, String origin, String name, Bundle params, boolean fromConnector) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(origin == null ? "app" : origin, name, params);
    }
}
