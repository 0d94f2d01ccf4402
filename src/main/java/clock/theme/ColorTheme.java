/*
 * Theme variant that also supplies a background color as a long.
 */
package clock.theme;

public interface ColorTheme extends Theme {
    long getBackgroundColor();
}
