// Stand-in for Compose ui-graphics' Color(Long) and Path() factories (R8-merged).
package androidx.compose.ui.graphics;

import graphics.ComposePath;

public final class a_2 {
    private a_2() {}

    /** An sRGB colour from 0xAARRGGBB, packed as Compose packs it (ARGB in the high 32 bits). */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static ComposePath g() {
        return new ComposePath();
    }
}
