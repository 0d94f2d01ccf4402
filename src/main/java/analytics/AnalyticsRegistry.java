/*
 * Registers analytics listeners per origin. For "fiam" or "clx", registerListener builds a
 * handler, attaches its OriginListener to the MeasurementClient, records the handler in the map
 * and returns an EventType. A later call for an origin whose map value is non-null gets null, and
 * so do excluded and other origins.
 */
package analytics;

import checks.Preconditions;

import connector.ClxHandler;
import connector.OriginListener;
import connector.OriginRules;

import events.EventType;

import fiam.FiamHandler;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import measurement.MeasurementClient;

public final class AnalyticsRegistry implements ListenerRegistry {
    public static volatile AnalyticsRegistry instance;
    public final MeasurementClient analytics;
    public final ConcurrentHashMap listeners;

    public AnalyticsRegistry(MeasurementClient client) {
        Preconditions.checkNotNull(client);
        this.analytics = client;
        this.listeners = new ConcurrentHashMap();
    }

    public final EventType registerListener(EventType callback, String origin) {
        // Excluded origins never get a listener
        if (OriginRules.excludedOrigins.contains(origin)) {
            return null;
        }
        ConcurrentHashMap concurrentHashMap = this.listeners;
        // Duplicate check. An empty origin skips it, but still gets null below because it is
        // neither fiam nor clx. isEmpty is called on origin, so it must be non-null here.
        if (!origin.isEmpty() && concurrentHashMap.containsKey(origin) && concurrentHashMap.get(origin) != null) {
            return null;
        }
        boolean isFiam = "fiam".equals(origin);
        MeasurementClient client = this.analytics;
        Object handler = null;
        if (isFiam) {
            FiamHandler fiamHandler = new FiamHandler();
            handler = fiamHandler;
            fiamHandler.callback = callback;
            fiamHandler.client = client;
            OriginListener originListener = new OriginListener(0, handler);
            fiamHandler.listener = originListener;
            // The listener is added to the client before the handler is stored in the map.
            client.addListener(originListener);
            // Only the fiam handler gets an event name set; the clx handler has none.
            fiamHandler.eventNames = new HashSet();
        } else if ("clx".equals(origin)) {
            ClxHandler clxHandler = new ClxHandler();
            handler = clxHandler;
            clxHandler.callback = callback;
            clxHandler.client = client;
            OriginListener originListener2 = new OriginListener(1, handler);
            clxHandler.listener = originListener2;
            client.addListener(originListener2);
        }
        // Origins other than fiam and clx leave handler null, and ConcurrentHashMap rejects null
        // values. Such origins are therefore neither stored nor given an EventType.
        if (handler != null) {
            concurrentHashMap.put(origin, handler);
            return new EventType(this, origin, 15);
        }
        return null;
    }
}
