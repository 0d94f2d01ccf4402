/*
 * Derives a theme's lit and unlit segment colours from its text colour.
 */
package colors;

import clock.theme.Theme;

/** The digit colours of a theme: lit segments in its text colour, unlit ones the same colour faded. */
public final class ClockColors {
    public final long active;
    public final long inactive;

    public ClockColors(long active, long inactive) {
        this.active = active;
        this.inactive = inactive;
    }

    public static ClockColors of(Theme theme) {
        long active = theme.getTextColor();
        // The top 32 bits are taken as ARGB; the unlit colour keeps the RGB and sets alpha to
        // 0x24, about 14% of full.
        int argb = (int) (active >>> 32);
        return new ClockColors(active, androidx.compose.ui.graphics.a_2.c((argb & 0x00FFFFFFL) | 0x24000000L));
    }
}
