/*
 * Analytics events whose type string is the constant's own name, e.g. START_CLOCK.
 */
package app.analytics;

public enum AnalyticsEvent {
    START_CLOCK,
    STOP_CLOCK,
    RUNNING_CLOCK,
    PAGE_VIEW_HOME;

    public final String type = name();
}
