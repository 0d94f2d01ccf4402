/*
 * Analytics user properties, one per ClockSettings field and in the same order.
 */
package app.analytics;

public enum UserProperty {
    KEEP_ON_SCREEN,
    FORMAT_24_HOURS,
    SHOW_SECONDS,
    SHOW_DATES,
    CLOCK_SIZE,
    CLOCK_POSITION,
    CLOCK_STYLE
}
