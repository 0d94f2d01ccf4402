// Stand-in for androidx.collection.MutableScatterSet.
package p;

import java.util.HashSet;
import java.util.Set;

public final class D_2 {
    public final Set<Object> set = new HashSet<>();

    /** add */
    public boolean d(Object element) {
        return set.add(element);
    }
}
