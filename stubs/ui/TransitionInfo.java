// Stand-in for androidx.compose.animation.Scale (target scale and its animation spec).
package ui;

import transition.EnterTransition;

public class TransitionInfo {
    public final float value;
    public final EnterTransition animationSpec;

    public TransitionInfo(float value, EnterTransition animationSpec) {
        this.value = value;
        this.animationSpec = animationSpec;
    }
}
