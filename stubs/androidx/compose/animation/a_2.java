// Stand-in for androidx.compose.animation.EnterExitTransitionKt (a: the default enter/exit scale spec).
package androidx.compose.animation;

import transition.EnterTransition;

public final class a_2 {
    private a_2() {
    }

    public static final EnterTransition a = new EnterTransition(300);
}
