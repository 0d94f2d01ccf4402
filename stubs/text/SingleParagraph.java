// Stand-in for Compose ui-text's AndroidParagraph: one StaticLayout.
package text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import app.text.EllipsisLeadingMarginSpan;
import mathutil.MathUtil;
import metrics.ConstraintBits;
import platform.PlatformParagraphIntrinsics;

public final class SingleParagraph {
    public final StaticLayout layout;
    public final int maxLines;

    public SingleParagraph(PlatformParagraphIntrinsics intrinsics, int maxLines, boolean ellipsis, long constraints) {
        // No check of the minimum width and height, unlike Compose's AndroidParagraph, which
        // throws unless both are zero.
        int width = ConstraintBits.getMaxWidth(constraints);
        if (width == Integer.MAX_VALUE) {
            width = MathUtil.ceilToInt(intrinsics.getMaxIntrinsicWidth());
        }
        CharSequence text = intrinsics.charSequence;
        if (ellipsis && text.length() > 0) {
            // Moves an ellipsized last line back in place when drawn.
            SpannableString spanned = new SpannableString(text);
            spanned.setSpan(new EllipsisLeadingMarginSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text = spanned;
        }
        this.maxLines = maxLines;
        this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), intrinsics.paint, Math.max(width, 0))
                .setTextDirection(intrinsics.textDirection).setIncludePad(false).setMaxLines(maxLines)
                .setEllipsize(ellipsis ? TextUtils.TruncateAt.END : null).build();
    }

    // Height in px of the lines shown (at most maxLines).
    public float getHeight() {
        int lines = Math.min(layout.getLineCount(), maxLines);
        return lines <= 0 ? 0f : layout.getLineBottom(lines - 1);
    }
}
