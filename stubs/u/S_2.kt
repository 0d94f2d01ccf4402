// Stand-in for androidx.compose.foundation.gestures.PressGestureScope.
package u

interface S_2 {
    /** Waits for the pointer to go up; true when released, false when the gesture was cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}
