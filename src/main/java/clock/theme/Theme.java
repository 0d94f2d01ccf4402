/*
 * Base theme contract: every theme supplies its text color as a long.
 */
package clock.theme;

public interface Theme {
    long getTextColor();
}
