// Stand-in for the Firebase analytics connector listener and the handle returned on registration.
package events;

public class EventType {
    public final Object registry;
    public final String origin;
    public final int kind;

    public EventType(Object registry, String origin, int kind) {
        this.registry = registry;
        this.origin = origin;
        this.kind = kind;
    }
}
