/*
 * Theme pairing a background image resource with a text color. Both are final primitives, so an
 * instance's equality, hash and string form never change after construction.
 */
package clock.theme;

import colors.ColorValues;

public final class DarkOakWoodTheme implements ImageTheme {
    public final long textColor = androidx.compose.ui.graphics.a_2.c(0xFFF1DC60L);
    // Drawable resource id of the background image
    public final int imageRes = 2131165311;

    @Override
    public final long getTextColor() {
        return textColor;
    }

    @Override
    public final int getImageRes() {
        return imageRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DarkOakWoodTheme)) return false;
        DarkOakWoodTheme that = (DarkOakWoodTheme) other;
        // Equality needs the same resource id and a text color that ColorValues.equal accepts.
        if (this.imageRes != that.imageRes) return false;
        if (!ColorValues.equal(this.textColor, that.textColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the resource id plus the color's folded 64-bit hash, and int
        // arithmetic wraps on overflow.
        int result = Integer.hashCode(this.imageRes);
        result = 31 * result + Long.hashCode(this.textColor);
        return result;
    }

    @Override
    public final String toString() {
        return "DarkOakWood(imageRes=" + this.imageRes + ", textColor=" + ColorValues.describe(this.textColor) + ")";
    }
}
