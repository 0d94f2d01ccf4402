// Stand-in for Compose ui-unit's Constraints and IntSize factories and Constraints.constrain.
package geometry;

import metrics.ConstraintBits;

public final class Sizing {
    private Sizing() {}

    private static long field(int v) {
        // Each bound gets a fixed 16 bits here, capped at 0xFFFE. Compose splits its bits by size,
        // which fits larger values.
        return v == Integer.MAX_VALUE ? 0xFFFFL : Math.max(0, Math.min(v, 0xFFFE));
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    // Mask bits 1, 2, 4, 8 take the defaults 0, unbounded, 0, unbounded for min/max width/height.
    public static long constraintsWithDefaults(int width, int height, int mask) {
        return constraints((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? Integer.MAX_VALUE : width,
                (mask & 4) != 0 ? 0 : height, (mask & 8) != 0 ? Integer.MAX_VALUE : height);
    }

    public static long rect(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    // Width in the high 32 bits, height in the low 32.
    public static long intSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static long constrain(long c, long intSize) {
        int w = Math.max(ConstraintBits.getMinWidth(c), Math.min((int) (intSize >> 32), ConstraintBits.getMaxWidth(c)));
        int h = Math.max(ConstraintBits.getMinHeight(c), Math.min((int) intSize, ConstraintBits.getMaxHeight(c)));
        return intSize(w, h);
    }
}
