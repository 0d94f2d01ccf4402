// Stand-in for Compose foundation's InlineDensity: density and font scale packed in one long.
package app.text.layout;

public final class DensityKey {
    private DensityKey() {}

    public static final int MARKER = 0;

    public static final long UNSPECIFIED = pack(Float.NaN, Float.NaN);

    public static long pack(float density, float fontScale) {
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }
}
