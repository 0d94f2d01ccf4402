/*
 * Theme variant supplying an int drawable resource id for its background.
 */
package clock.theme;

public interface ImageTheme extends Theme {
    int getImageRes();
}
