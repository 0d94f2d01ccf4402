// Stand-in for Amplitude's BaseEvent: event type, event properties and user properties.
package L2;

import java.util.Map;

public final class c_2 {
    public String R;
    public Map<String, Object> O;
    public Map<String, Object> eventProperties;
}
