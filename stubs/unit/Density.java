// Stand-in for Compose ui-unit's Density.
package unit;

public interface Density {
    float getDensity();

    float getFontScale();

    /** dp to whole px, rounded. */
    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default float toDp(int px) {
        return px / getDensity();
    }
}
