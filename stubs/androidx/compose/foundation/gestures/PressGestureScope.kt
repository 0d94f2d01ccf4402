// Stand-in for PressGestureScope.
package androidx.compose.foundation.gestures

interface PressGestureScope {
    /** Waits for the pointer to go up; true when released, false when the gesture was cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}
