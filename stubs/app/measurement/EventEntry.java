// Stand-in for the Firebase measurement event to be stored.
package app.measurement;

import android.os.Bundle;

public final class EventEntry {
    public final AppContext context;
    public final String name;
    public final String appId;
    public final String origin;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    public EventEntry(AppContext context, String name, String appId, String origin, long timestamp,
            long previousTimestamp, Bundle params) {
        this.context = context;
        this.name = name;
        this.appId = appId;
        this.origin = origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
