// Stand-in for Compose's ceilToIntPx.
package mathutil;

public final class MathUtil {
    private MathUtil() {}

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
