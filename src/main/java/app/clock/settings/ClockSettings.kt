package app.clock.settings

/** The user's clock settings; size 1..5, position 1..3 and style 1..11 are the enum codes of EnumNames. */
data class ClockSettings(
    @JvmField val keepOnScreen: Boolean = false,
    @JvmField val format24Hours: Boolean = true,
    @JvmField val showSeconds: Boolean = false,
    @JvmField val showDates: Boolean = false,
    @JvmField val clockSize: Int = 1,
    @JvmField val clockPosition: Int = 2,
    @JvmField val clockStyle: Int = 1,
)
