// Stand-in for androidx.core's WindowInsetsCompat.Type: the same type bits on every API level.
package coreview;

public final class InsetsType {
    private InsetsType() {}

    public static int statusBars() {
        return 1;
    }

    public static int navigationBars() {
        return 1 << 1;
    }
}
