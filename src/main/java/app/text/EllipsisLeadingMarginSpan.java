/*
 * Leading-margin span that takes up no margin. When drawn for the ellipsized last line of a
 * layout, it shifts the canvas horizontally by the sum of two TextStatics values for that line.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.text.platform.TextCanvas;
import androidx.compose.ui.text.platform.TextCanvasKt;
import text.TextStatics;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
	@Override
	public final void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom,
			CharSequence text, int start, int end, boolean first, Layout layout) {
		// The method returns without translating when layout or paint is null, when start is not
		// on the last line, or when that line has no ellipsis.
		if (layout == null || p == null)
			return;
		int lineNumber = layout.getLineForOffset(start);
		if (lineNumber != layout.getLineCount() - 1)
			return;
		TextCanvas ellipsisStyle = TextCanvasKt.a;
		if (layout.getEllipsisCount(lineNumber) <= 0)
			return;

		float offsetX = TextStatics.f0(layout, lineNumber, p);
		float width = TextStatics.g0(layout, lineNumber, p);

		// Example: values of 12 and 30 move the canvas 42 units right. A sum of exactly 0 skips
		// the translate.
		float target = offsetX + width;
		if (target == 0f)
			return;

		Intrinsics.checkNotNull(canvas);
		canvas.translate(target, 0f);
	}

	@Override
	public final int getLeadingMargin(boolean first) {
		// A margin of zero means the span never indents text.
		return 0;
	}
}
