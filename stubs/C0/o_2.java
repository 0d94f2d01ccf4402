// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (a platform family by name).
package C0;

public final class o_2 {
    public final String name;

    public o_2(String name) {
        this.name = name;
    }

    // One instance per family in the library: equal by name here.
    @Override
    public boolean equals(Object o) {
        return o instanceof o_2 && name.equals(((o_2) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
