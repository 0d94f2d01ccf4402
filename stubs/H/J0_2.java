// Stand-in for androidx.compose.runtime.Recomposer.State.
package H;

public enum J0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
