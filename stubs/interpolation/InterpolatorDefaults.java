// Stand-in for com.google.android.material.animation.AnimationUtils (its shared interpolators).
package interpolation;

import android.view.animation.LinearInterpolator;

public final class InterpolatorDefaults {
    private InterpolatorDefaults() {
    }

    /**
     * Only the linear interpolator; Material's AnimationUtils offers several more.
     */
    public static final LinearInterpolator linear = new LinearInterpolator();
}
