/*
 * The four screen effects; renderClockScreen hands each one to DispatchModeEvents.
 */
package clockui;

/** Side effects of the clock screen: THEME rotates, ALTERNATE opens the settings. */
public enum ClockEffect {
    THEME,
    KEEP_SCREEN_ON,
    ALLOW_SCREEN_OFF,
    ALTERNATE
}
