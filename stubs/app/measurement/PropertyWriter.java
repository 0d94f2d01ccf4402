// Stand-in for the Firebase measurement user-property writer: keeps origin, value and time per name.
package app.measurement;

import java.util.Map;
import java.util.TreeMap;

public final class PropertyWriter extends BaseComponent {
    public final Map<String, Object[]> properties = new TreeMap<>();

    public PropertyWriter(MeasurementService service) {
        super(service);
    }

    public void writeProperty(String origin, String name, Object value, long time) {
        app.getScheduler().checkOnWorkerThread();
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, new Object[]{origin, value, time});
        }
    }

    /** Stored with each raw event as its metadata fingerprint. */
    long fingerprint() {
        long hash = 17;
        for (Map.Entry<String, Object[]> e : properties.entrySet()) {
            hash = 31 * hash + (e.getKey() + "=" + e.getValue()[1]).hashCode();
        }
        return hash;
    }
}
