// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (live registries and saved states per key).
package saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateHolder {
    public final Map<Object, Registry> registries = new LinkedHashMap<>();
    public final Map<Object, Map<String, Object>> savedStates = new LinkedHashMap<>();
}
