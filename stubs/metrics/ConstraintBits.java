// Stand-in for Compose ui-unit's Constraints getters (decodes what geometry.Sizing.constraints packs).
package metrics;

// 16 bits each, low to high: minWidth, maxWidth, minHeight, maxHeight; 0xFFFF means unbounded.
public final class ConstraintBits {
    private ConstraintBits() {}

    /**
     * Fixed 16-bit fields, unlike Compose's variable-width Constraints encoding.
     */
    private static int field(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xFFFF);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int getMinWidth(long c) {
        return field(c, 0);
    }

    public static int getMaxWidth(long c) {
        return field(c, 16);
    }

    public static int getMinHeight(long c) {
        return field(c, 32);
    }

    public static int getMaxHeight(long c) {
        return field(c, 48);
    }
}
