// Stand-in for TypefaceResult.Immutable (a loaded typeface; E = may be cached).
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public final class ImmutableTypefaceResult extends TypefaceResult {
    public final Typeface D;
    public final boolean E;

    public ImmutableTypefaceResult(Typeface typeface, boolean cacheable) {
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
