// Stand-in for androidx.compose.animation.EnterExitState (ordinals 0, 1, 2 as the callers switch on them).
package ui;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit
}
