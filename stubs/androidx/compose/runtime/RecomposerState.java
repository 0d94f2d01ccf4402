// Stand-in for Recomposer.State.
package androidx.compose.runtime;

public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
