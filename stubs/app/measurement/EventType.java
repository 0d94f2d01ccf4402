// Stand-in for the Firebase measurement enum behind EnumSwitchMap: the kinds of record the service keeps.
package app.measurement;

public enum EventType {
    EVENT, USER_PROPERTY, SCREEN_VIEW, DEFAULT_PARAMS
}
