// Stand-in for the Firebase measurement decoded raw_events row.
package app.measurement;

public final class RawEvent {
    public final long rowId;
    public final long fingerprint;
    public final boolean realtime;
    public final long previousTimestamp;
    public final EventRecord record;

    public RawEvent(long rowId, long fingerprint, boolean realtime, long previousTimestamp, EventRecord record) {
        this.rowId = rowId;
        this.fingerprint = fingerprint;
        this.realtime = realtime;
        this.previousTimestamp = previousTimestamp;
        this.record = record;
    }
}
