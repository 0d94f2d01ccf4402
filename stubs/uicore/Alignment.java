// Stand-in for androidx.compose.ui.BiasAlignment: -1 start/top, 0 centre, 1 end/bottom.
package uicore;

public class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** Offset of a child of size inner in space outer. */
    public static int offset(float bias, int outer, int inner) {
        // No right-to-left mirroring of the bias, unlike Compose.
        return Math.round((outer - inner) / 2f * (1 + bias));
    }
}
