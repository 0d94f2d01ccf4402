/*
 * Color theme whose background and text colors are taken from ColorValues.DEFAULT_BACKGROUND and
 * DEFAULT_TEXT when an instance is created. Equality, hash and text form rest on those two values
 * alone.
 */
package clock.theme;

import colors.ColorValues;

public final class BasicTheme implements ColorTheme {
    public final long backgroundColor = ColorValues.DEFAULT_BACKGROUND;
    public final long textColor = ColorValues.DEFAULT_TEXT;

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
        if (!(other instanceof BasicTheme)) return false;
        BasicTheme that = (BasicTheme) other;
        // Two instances are equal when ColorValues.equal accepts both color pairs.
        if (!ColorValues.equal(this.backgroundColor, that.backgroundColor)) return false;
        if (!ColorValues.equal(this.textColor, that.textColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds each 64-bit color to an int. The background's hash is multiplied by
        // 31 before the text color's hash is added.
        int result = Long.hashCode(this.backgroundColor);
        result = 31 * result + Long.hashCode(this.textColor);
        return result;
    }

    @Override
    public final String toString() {
        return "Basic(backgroundColor=" + ColorValues.describe(this.backgroundColor) + ", textColor=" + ColorValues.describe(this.textColor) + ")";
    }
}
