// Stand-in for androidx.compose.animation.ExitTransition.
package ui;

/**
 * Lacks the library's plus operator for combining exits.
 */
public class ExitTransitionData {
    public final TransitionData data;

    public ExitTransitionData(TransitionData data) {
        this.data = data;
    }
}
