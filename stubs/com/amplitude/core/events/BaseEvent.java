// Stand-in for Amplitude's BaseEvent: event type, event properties and user properties.
package com.amplitude.core.events;

import java.util.Map;

public final class BaseEvent {
    public String R;
    public Map<String, Object> O;
    public Map<String, Object> eventProperties;
}
