// Stand-in for R8's unboxed-enum helper (1-based int code to ordinal; 0 stands for null).
package enums;

public final class Ordinals {
    private Ordinals() {}

    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }

    /** The codes 1..count of an unboxed enum with count constants (its values()). */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) codes[i] = i + 1;
        return codes;
    }
}
