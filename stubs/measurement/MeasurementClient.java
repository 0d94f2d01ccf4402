// Stand-in for the Firebase measurement SDK client (AppMeasurementSdk): keeps what it is given and hands it to the
// measurement service.
package measurement;

import android.os.Bundle;
import android.util.Pair;

import app.measurement.MeasurementService;
import com.google.android.gms.internal.measurement.v0_2;
import connector.OriginListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementClient {
    public final MeasurementService service;
    /** Firebase's data-collection default: when off, what is given is kept here but not handed on. */
    public final boolean collectionEnabled;
    public final List<OriginListener> listeners = new CopyOnWriteArrayList<>();
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    public MeasurementClient(MeasurementService service, boolean collectionEnabled) {
        this.service = service;
        this.collectionEnabled = collectionEnabled;
    }

    public void addListener(OriginListener listener) {
        listeners.add(listener);
    }

    public void f(v0_2 task) {
        // Runs the task at once on the calling thread; the SDK queues its tasks on a background
        // executor.
        task.run();
    }

    public void logEvent(String origin, String name, Bundle params) {
        events.add(Pair.create(name, params));
        if (collectionEnabled) service.logEvent(origin, name, params);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        if (collectionEnabled) service.setUserProperty("app", name, value);
    }

    public void setDefaultEventParameters(Bundle params) {
        if (collectionEnabled) service.setDefaultEventParameters(params);
    }
}
