// Stand-in for androidx.compose.animation.EnterTransition.
package ui;

/**
 * Lacks the library's plus operator that combines two enter transitions.
 */
public class EnterTransitionData {
    public final TransitionData data;

    public EnterTransitionData(TransitionData data) {
        this.data = data;
    }
}
