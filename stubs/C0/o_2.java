// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (a platform family by name).
package C0;

public final class o_2 {
    public final String name;

    public o_2(String name) {
        this.name = name;
    }
}
