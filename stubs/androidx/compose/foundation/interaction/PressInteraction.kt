// Stand-in for PressInteraction (press, release, cancel).
package androidx.compose.foundation.interaction

sealed class PressInteraction : Interaction {
    /** pressPosition: a packed Offset (float bits, x high). */
    class Press(val pressPosition: Long) : PressInteraction()

    class Release(val press: Press) : PressInteraction()

    class Cancel(val press: Press) : PressInteraction()
}
