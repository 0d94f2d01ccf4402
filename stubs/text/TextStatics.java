// Stand-in for an R8-merged holder of Kotlin/Compose statics (here: Compose ui-text's ellipsized-line paddings).
package text;

import android.graphics.Paint;
import android.text.Layout;

public final class TextStatics {
    private TextStatics() {}

    private static int divisor(Layout layout, int line) {
        return layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? 2 : 1;
    }

    // Left padding of an ellipsized left-to-right line that starts left of 0.
    public static float f0(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0) {
            int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
            float used = layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft + paint.measureText("\u2026");
            return Math.abs(lineLeft) + (layout.getWidth() - used) / divisor(layout, line);
        }
        return 0f;
    }

    // Right padding of an ellipsized right-to-left line that ends right of the width.
    public static float g0(Layout layout, int line, Paint paint) {
        float lineRight = layout.getLineRight(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < lineRight) {
            int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
            float used = lineRight - layout.getPrimaryHorizontal(ellipsisIndex) + paint.measureText("\u2026");
            return (layout.getWidth() - lineRight) - (layout.getWidth() - used) / divisor(layout, line);
        }
        return 0f;
    }

    // kotlinx.coroutines.coroutineScope(block), called with the caller's continuation.
    public static Object I(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
