// Stand-in for TypefaceRequest (family, weight 1..1000, style 0 normal / 1 italic).
package androidx.compose.ui.text.font;

import java.util.Objects;

public final class TypefaceRequest {
    public final Object a;
    public final int b;
    public final int c;

    public TypefaceRequest(Object fontFamily, int fontWeight, int fontStyle) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest r = (TypefaceRequest) o;
        // Compose's request also compares synthesis and loader key; this stub does not.
        return Objects.equals(a, r.a) && b == r.b && c == r.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
