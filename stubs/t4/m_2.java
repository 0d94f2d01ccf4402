// Stand-in for Guava's ImmutableSet.
package t4;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class m_2 extends AbstractSet<Object> {
    private final Set<Object> elements;

    private m_2(Set<Object> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static m_2 t(int n, Object... elements) {
        return new m_2(new LinkedHashSet<>(Arrays.asList(elements).subList(0, n)));
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
