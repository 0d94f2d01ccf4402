/*
 * Holds the whole clock screen state as one immutable value. A static copy helper serves Java
 * callers that change a few fields at a time.
 */
package clockstate

import clock.theme.ClockSize
import clock.theme.ClockUiTime
import clock.theme.Theme

/** The clock screen's state; displayMode 2 = control panel shown, 1 = hidden. */
data class ClockUiState(
    @JvmField val time: ClockUiTime?,
    @JvmField val is12Hour: Boolean,
    @JvmField val showSeconds: Boolean,
    @JvmField val showDates: Boolean,
    @JvmField val clockSize: ClockSize,
    @JvmField val position: Int,
    @JvmField val theme: Theme,
    @JvmField val displayMode: Int,
    @JvmField val isNightMode: Boolean,
) {
    /**
     * To change only displayMode, pass mask 511 - 128 = 383. Every other bit then keeps state's
     * field, so a null clockSize or theme is fine. If bit 16 or 64 is cleared and its value is
     * null, the call throws NullPointerException.
     */
    companion object {
        /** Java face of copy(): bit i of mask set keeps field i of state. */
        @JvmStatic
        fun `copy$default`(
            state: ClockUiState, time: ClockUiTime?, is12Hour: Boolean, showSeconds: Boolean, showDates: Boolean,
            clockSize: ClockSize?, position: Int, theme: Theme?, displayMode: Int, isNightMode: Boolean, mask: Int,
        ) = ClockUiState(
            if (mask and 1 != 0) state.time else time,
            if (mask and 2 != 0) state.is12Hour else is12Hour,
            if (mask and 4 != 0) state.showSeconds else showSeconds,
            if (mask and 8 != 0) state.showDates else showDates,
            if (mask and 16 != 0) state.clockSize else clockSize!!,
            if (mask and 32 != 0) state.position else position,
            if (mask and 64 != 0) state.theme else theme!!,
            if (mask and 128 != 0) state.displayMode else displayMode,
            if (mask and 256 != 0) state.isNightMode else isNightMode,
        )
    }
}
