// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (values saved per key).
package saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registry {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public Registry(Map<String, Object> restored) {
        if (restored != null) {
            values.putAll(restored);
        }
    }

    /**
     * Copies only the stored values; the Compose registry's performSave also asks each registered
     * value provider for its current value.
     */
    public Map<String, Object> performSave() {
        return new LinkedHashMap<>(values);
    }
}
