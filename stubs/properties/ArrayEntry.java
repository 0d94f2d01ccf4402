// Stand-in for a Kotlin property reference (kotlin.jvm.internal.PropertyReference) by its name.
package properties;

public final class ArrayEntry {
    public final String name;

    public ArrayEntry(String name) {
        this.name = name;
    }
}
