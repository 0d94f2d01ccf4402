// Stand-in for Compose's Color value-class helpers (equals, toString) and the Black/White constants.
package colors;

public final class ColorValues {
    private ColorValues() {}

    public static final long DEFAULT_BACKGROUND = androidx.compose.ui.graphics.a_2.c(0xFF000000L);
    public static final long DEFAULT_TEXT = androidx.compose.ui.graphics.a_2.c(0xFFFFFFFFL);

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        // Every value is read as sRGB from its top 32 bits and printed with the sRGB name, unlike
        // Compose's Color, which decodes the colour space held in the low bits and prints that
        // space's name.
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >> 16) & 255) / 255f + ", " + ((argb >> 8) & 255) / 255f + ", " + (argb & 255) / 255f
                + ", " + ((argb >>> 24) & 255) / 255f + ", sRGB IEC61966-2.1)";
    }
}
