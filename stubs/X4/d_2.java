// Stand-in for the platform typeface factory of Compose text (API 28 form: family name, weight, italic).
package X4;

import android.graphics.Typeface;

public final class d_2 {
    private d_2() {
    }

    public static Typeface m(String familyName, int weight, int style) {
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(base, weight, style == 1);
    }
}
