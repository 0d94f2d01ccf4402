// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec<Float> (a tween: duration in ms, ease in-out).
package transition;

public class EnterTransition {
    public final int durationMillis;

    public EnterTransition(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    /** Fraction of the way at playTimeMillis, 0..1. */
    public float fraction(long playTimeMillis) {
        if (durationMillis <= 0 || playTimeMillis >= durationMillis) {
            return 1f;
        }
        float t = Math.max(0f, playTimeMillis / (float) durationMillis);
        return t * t * (3f - 2f * t);
    }
}
