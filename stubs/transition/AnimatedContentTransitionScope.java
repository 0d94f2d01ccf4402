// Stand-in for androidx.compose.animation.core.Transition.Segment<EnterExitState> (from one state to another).
package transition;

import ui.TransitionState;

public class AnimatedContentTransitionScope {
    public final TransitionState initialState;
    public final TransitionState targetState;

    public AnimatedContentTransitionScope(TransitionState initialState, TransitionState targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public boolean isTransitioningTo(TransitionState from, TransitionState to) {
        return from == initialState && to == targetState;
    }
}
