// Stand-in for Compose ui-text's TextLayoutInput.
package text;

import java.util.List;
import metrics.Direction;
import unit.Density;

/**
 * Defines no equals or hashCode, so two inputs match only by identity, while Compose's
 * TextLayoutInput compares all its fields.
 */
public final class LayoutInput {
    public final AnnotatedText text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final Direction layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final long constraints;

    public LayoutInput(AnnotatedText text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap,
            int overflow, Density density, Direction layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
