// Stand-in for androidx.compose.foundation.interaction.PressInteraction (press, release, cancel).
package v

sealed class PressInteraction : h_2 {
    /** pressPosition: a packed Offset (float bits, x high). */
    class Press(val pressPosition: Long) : PressInteraction()

    class Release(val press: Press) : PressInteraction()

    class Cancel(val press: Press) : PressInteraction()
}
