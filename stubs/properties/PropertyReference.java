// Stand-in for a Kotlin property reference (kotlin.jvm.internal.PropertyReference) by its name.
package properties;

public final class PropertyReference {
    public final String name;

    public PropertyReference(String name) {
        this.name = name;
    }
}
