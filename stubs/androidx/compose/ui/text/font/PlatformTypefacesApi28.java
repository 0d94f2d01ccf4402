// Stand-in for the platform typeface factory of Compose text (API 28 form: family name, weight, italic).
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public final class PlatformTypefacesApi28 {
    private PlatformTypefacesApi28() {
    }

    public static Typeface m(String familyName, int weight, int style) {
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(base, weight, style == 1);
    }
}
