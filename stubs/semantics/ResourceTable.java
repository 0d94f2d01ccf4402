// Stand-in for SemanticsPropertiesKt.$$delegatedProperties (the property references; entry 22 is toggleableState).
package semantics;

import properties.PropertyReference;

public final class ResourceTable {
    /**
     * Only entry 22 is filled, and the other entries stay null.
     */
    public static final PropertyReference[] entries = new PropertyReference[23];

    static {
        entries[22] = new PropertyReference(SemanticsProperties.toggleableState.name);
    }
}
