// Stand-in for Compose foundation's finalConstraints and a Kotlin error()-style thrower (R8-merged).
package shared;

import geometry.Sizing;
import mathutil.MathUtil;
import metrics.ConstraintBits;

public final class SharedUtils {
    private SharedUtils() {}

    // overflow: 1 Clip, 2 Ellipsis, 3 Visible.
    public static long finalConstraints(long c, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int minWidth = ConstraintBits.getMinWidth(c);
        int maxWidth = ConstraintBits.getMaxWidth(c);
        int max = (softWrap || overflow == 2) && maxWidth != Integer.MAX_VALUE ? maxWidth : Integer.MAX_VALUE;
        int width = minWidth == max ? max : Math.max(minWidth, Math.min(MathUtil.ceilToInt(maxIntrinsicWidth), max));
        return Sizing.constraints(0, width, 0, ConstraintBits.getMaxHeight(c));
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
