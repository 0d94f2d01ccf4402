// Stand-in for SemanticsPropertiesKt.$$delegatedProperties (the property references; entry 22 is toggleableState).
package semantics;

import properties.ArrayEntry;

public final class ResourceTable {
    public static final ArrayEntry[] entries = new ArrayEntry[23];

    static {
        entries[22] = new ArrayEntry(SemanticsProperties.toggleableState.name);
    }
}
