// Stand-in for the Firebase measurement event holder (name, origin, params, timestamp).
package app.measurement;

import android.os.Bundle;

public final class EventRecord {
    public final long timestamp;
    public final Bundle params;
    public final String name;
    public final String origin;

    public EventRecord(long timestamp, Bundle params, String name, String origin) {
        this.timestamp = timestamp;
        this.params = params;
        this.name = name;
        this.origin = origin;
    }
}
