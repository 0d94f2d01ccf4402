// Stand-in for Compose ui-text's resolveDefaults(TextStyle, LayoutDirection) and the Paragraph(...) factory.
package helpers;

import text.FontResolver;
import java.util.Collections;
import metrics.Direction;
import platform.PlatformParagraphIntrinsics;
import text.SingleParagraph;
import text.TextStyleSpec;
import unit.Density;

public final class TextHelpers {
    private TextHelpers() {}

    public static TextStyleSpec resolveStyle(TextStyleSpec style, Direction direction) {
        if (style == null) {
            style = new TextStyleSpec();
        }
        TextStyleSpec resolved = new TextStyleSpec();
        resolved.fontSize = Float.isNaN(style.fontSize) ? 14f : style.fontSize;
        resolved.fontWeight = style.fontWeight == 0 ? 400 : style.fontWeight;
        resolved.italic = style.italic;
        resolved.fontFamily = style.fontFamily;
        resolved.letterSpacing = Float.isNaN(style.letterSpacing) ? 0f : style.letterSpacing;
        // Unlike Compose, which turns an unset direction into ContentOrLtr or ContentOrRtl, an
        // unset direction here becomes the layout direction itself.
        resolved.textDirection = style.textDirection != null ? style.textDirection : direction;
        return resolved;
    }

    // No spans, no placeholders, no ellipsis; an unbounded max width does not wrap.
    public static SingleParagraph measureParagraph(String text, TextStyleSpec style, long constraints, Density density,
            FontResolver resolver, int maxLines) {
        PlatformParagraphIntrinsics intrinsics = new PlatformParagraphIntrinsics(style, resolver, density, text,
                Collections.emptyList(), Collections.emptyList());
        return new SingleParagraph(intrinsics, maxLines, false, constraints);
    }
}
