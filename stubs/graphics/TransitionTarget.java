// Stand-in for androidx.compose.ui.graphics.TransformOrigin (pivot fractions x, y as float bits, x high).
package graphics;

public final class TransitionTarget {
    /** TransformOrigin.Center: (0.5, 0.5). */
    public static final long DEFAULT = 0x3F0000003F000000L;

    public final long packedValue;

    public TransitionTarget(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransitionTarget && ((TransitionTarget) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
