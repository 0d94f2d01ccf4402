// Stand-in for Compose ui helpers: throwIllegalStateException, DragAndDropNode's bounds test, Offset(x, y).
package support;

import draganddrop.DragEvent;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Offset: x and y as float bits, x in the high 32. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static boolean containsPosition(DragEvent node, long position) {
        if (!node.isAttached) {
            return false;
        }
        float x = Float.intBitsToFloat((int) (position >>> 32)), y = Float.intBitsToFloat((int) position);
        // Here the right and bottom edges count as outside, while Compose's bounds test includes
        // them.
        return x >= node.left && y >= node.top && x < node.left + node.width && y < node.top + node.height;
    }
}
