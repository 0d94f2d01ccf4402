// Stand-in for the Firebase analytics connector's Crashlytics handler.
package connector;

import events.EventType;
import measurement.MeasurementClient;

public final class ClxHandler {
    public EventType callback;
    public MeasurementClient client;
    public OriginListener listener;
}
