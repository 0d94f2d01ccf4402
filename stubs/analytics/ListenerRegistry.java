// Stand-in for the Firebase analytics connector interface.
package analytics;

import events.EventType;

public interface ListenerRegistry {
    EventType registerListener(EventType listener, String origin);
}
