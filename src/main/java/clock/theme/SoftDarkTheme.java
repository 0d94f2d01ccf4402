/*
 * Color theme whose background and text colors are final longs. It uses the same two constants as
 * SoftLightTheme, swapped between the fields.
 */
package clock.theme;

import colors.ColorValues;

public final class SoftDarkTheme implements ColorTheme {
    public final long backgroundColor = androidx.compose.ui.graphics.a_2.c(0xFF121212L);
    public final long textColor = androidx.compose.ui.graphics.a_2.c(0xFFE0E0E0L);

    @Override
    public final long getTextColor() {
        return textColor;
    }

    @Override
    public final long getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoftDarkTheme)) return false;
        SoftDarkTheme that = (SoftDarkTheme) other;
        // The class check comes first, so a SoftLightTheme never equals a SoftDarkTheme even
        // though both use the same two constants.
        if (!ColorValues.equal(this.backgroundColor, that.backgroundColor)) return false;
        if (!ColorValues.equal(this.textColor, that.textColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Background hash times 31 plus text hash, with int overflow wrapping.
        int result = Long.hashCode(this.backgroundColor);
        result = 31 * result + Long.hashCode(this.textColor);
        return result;
    }

    @Override
    public final String toString() {
        return "SoftDark(backgroundColor=" + ColorValues.describe(this.backgroundColor) + ", textColor=" + ColorValues.describe(this.textColor) + ")";
    }
}
