// Stand-in for the Firebase analytics connector's in-app messaging handler.
package fiam;

import connector.OriginListener;
import events.EventType;
import measurement.MeasurementClient;

import java.util.Set;

public final class FiamHandler {
    public EventType callback;
    public MeasurementClient client;
    public OriginListener listener;
    public Set eventNames;
}
