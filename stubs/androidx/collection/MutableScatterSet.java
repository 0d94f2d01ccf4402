// Stand-in for MutableScatterSet.
package androidx.collection;

import java.util.HashSet;
import java.util.Set;

public final class MutableScatterSet {
    public final Set<Object> set = new HashSet<>();

    /** add */
    public boolean d(Object element) {
        return set.add(element);
    }
}
