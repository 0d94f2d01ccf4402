// Stand-in for GenericFontFamily (a platform family by name).
package androidx.compose.ui.text.font;

public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }

    // One instance per family in the library: equal by name here.
    @Override
    public boolean equals(Object o) {
        return o instanceof GenericFontFamily && name.equals(((GenericFontFamily) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
