// Stand-in for androidx.compose.ui.text.font.TypefaceRequest (family, weight 1..1000, style 0 normal / 1 italic).
package C0;

import java.util.Objects;

public final class v_2 {
    public final Object a;
    public final int b;
    public final int c;

    public v_2(Object fontFamily, int fontWeight, int fontStyle) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof v_2)) {
            return false;
        }
        v_2 r = (v_2) o;
        return Objects.equals(a, r.a) && b == r.b && c == r.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
