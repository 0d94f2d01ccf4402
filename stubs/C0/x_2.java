// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable (a loaded typeface; E = may be cached).
package C0;

import android.graphics.Typeface;

public final class x_2 extends y_2 {
    public final Typeface D;
    public final boolean E;

    public x_2(Typeface typeface, boolean cacheable) {
        this.D = typeface;
        this.E = cacheable;
    }

    public Typeface getTypeface() {
        return D;
    }

    @Override
    public Object getValue() {
        return D;
    }
}
