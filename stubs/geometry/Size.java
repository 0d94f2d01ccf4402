// Stand-in for Compose's Size value class: width in the high 32 bits, height in the low 32, as float bits.
package geometry;

public final class Size {
    private Size() {}

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
