// Stand-in for androidx.compose.runtime.ComposerKt (updateChangedFlags).
package composition;

public final class ComposerKt {
    private static final int LOW = 0x24924924;
    private static final int HIGH = LOW << 1;
    private static final int REST = ~(LOW | HIGH);

    private ComposerKt() {
    }

    /** Turns "same" bits of captured changed flags into "unknown" for a restart call. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & REST) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
