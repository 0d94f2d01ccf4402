// Stand-in for androidx.compose.runtime.CompositionLocalMap (values provided to a subtree).
package composition;

import java.util.HashMap;
import java.util.Map;

public final class CompositionLocalMap {
    public final CompositionLocalMap parent;
    public final Map<Object, Object> values = new HashMap<>();

    public CompositionLocalMap(CompositionLocalMap parent) {
        this.parent = parent;
    }

    /** Returns true and sets found[0] when the local is provided here or above. */
    public boolean lookup(Object local, Object[] found) {
        for (CompositionLocalMap m = this; m != null; m = m.parent) {
            if (m.values.containsKey(local)) {
                found[0] = m.values.get(local);
                return true;
            }
        }
        return false;
    }
}
