// Stand-in for BasicTextKt (BasicText(String, ...) with a ColorProducer).
package androidx.compose.foundation.text;

import composeui.Layouts;
import composition.Composer;
import kotlin.jvm.functions.Function1;
import text.TextStyleSpec;
import uicore.Modifier;
import uicore.ModifierCompanion;

public final class BasicTextKt {
    private BasicTextKt() {
    }

    /** Emits one line of text; the $default bits of defaults leave modifier and style at theirs. */
    public static void a(String text, Modifier modifier, TextStyleSpec style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, androidx.compose.ui.graphics.ColorProducer color, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = ModifierCompanion.instance;
        }
        if ((defaults & 4) != 0) {
            style = null;
        }
        float fontSize = style != null && !Float.isNaN(style.fontSize) ? style.fontSize : 14f;
        long argb = color != null ? color.a() : 0xFF000000L << 32;
        // onTextLayout, overflow, softWrap and the line limits are ignored here, unlike Compose,
        // which applies them to the text layout.
        Layouts.layout(composer, new Layouts.Text(text, argb, fontSize), modifier, null);
    }
}
