// Stand-in for Compose ui-text's AndroidParagraphIntrinsics: the paint and unwrapped width of one text.
package platform;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import app.font.FontFamily;
import app.font.FontFamilyResolverImpl;
import app.font.FontResolveLambda;
import app.font.FontStyleValue;
import app.font.FontSynthesis;
import app.font.FontWeight;
import app.text.PlaceholderSpan;
import text.FontResolver;
import java.util.List;
import metrics.Direction;
import text.AnnotatedText;
import text.ParagraphMetrics;
import text.TextStyleSpec;
import unit.Density;

public final class PlatformParagraphIntrinsics implements ParagraphMetrics {
    public final String text;
    public final CharSequence charSequence;
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    // The resolver and the chain of typefaces that may still change
    public final FontFamilyResolverImpl fonts;
    private final float maxIntrinsicWidth;

    // style must be resolved (TextHelpers.resolveStyle); placeholders hold AnnotatedText.Range items.
    public PlatformParagraphIntrinsics(TextStyleSpec style, FontResolver resolver, Density density, String text,
            List spanStyles, List placeholders) {
        this.text = text;
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = density.getDensity();
        paint.setTextSize(style.fontSize * density.getFontScale() * density.getDensity());
        this.fonts = new FontFamilyResolverImpl(resolver);
        paint.setTypeface((Typeface) new FontResolveLambda(fonts).invoke(new FontFamily(style.fontFamily),
                new FontWeight(style.fontWeight), new FontStyleValue(style.italic ? 1 : 0), new FontSynthesis(0)));
        paint.setLetterSpacing(style.letterSpacing);
        this.textDirection = style.textDirection == Direction.Rtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                : TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // spanStyles is never read, so only placeholders become spans. Compose applies span styles
        // to the text, but here they change neither the paint nor the width.
        SpannableString spanned = new SpannableString(text);
        for (Object range : placeholders) {
            AnnotatedText.Range r = (AnnotatedText.Range) range;
            spanned.setSpan(new PlaceholderSpan(), r.start, r.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.charSequence = spanned;
        this.maxIntrinsicWidth = Layout.getDesiredWidth(spanned, paint);
    }

    @Override
    public float getMaxIntrinsicWidth() {
        return maxIntrinsicWidth;
    }

    // Platform fonts load at once (no result joins the fonts chain), so intrinsics never go stale.
    @Override
    public boolean isStale() {
        return false;
    }
}
