/*
 * Tests MultiParagraphLayoutCache on the three-line text ab, cd, ef, with an icon placeholder over
 * its first character. cache builds an instance from the given overflow code, soft wrap flag and
 * line limit at density 2. The expected heights rest on Robolectric's 35 px per line. The tests
 * check that the laid-out text carries a PlaceholderSpan sized from the paragraph's paint, and
 * that heights follow the line limit and reset only on a density change.
 */
package app.text.layout;

import static app.text.layout.ParagraphLayoutCacheTest.density;
import static metrics.Direction.Ltr;
import static org.junit.Assert.*;

import android.text.Spanned;
import app.text.PlaceholderSpan;
import geometry.Sizing;
import java.util.Collections;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.AnnotatedText;
import text.ParagraphGroup;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;

@RunWith(RobolectricTestRunner.class)
public class MultiParagraphLayoutCacheTest {
    static MultiParagraphLayoutCache cache(int overflowCode, boolean softWrap, int lineLimit) {
        MultiParagraphLayoutCache c = new MultiParagraphLayoutCache(new AnnotatedText("ab\ncd\nef"), null, new FontFamilyResolverImpl(null),
                lineLimit, softWrap, overflowCode, 1, Collections.singletonList(new AnnotatedText.Range("icon", 0, 1)));
        c.setDensity(density(2f));
        return c;
    }

    @Test
    public void laysOutTheTextWithItsPlaceholder() {
        MultiParagraphLayoutCache c = cache(1, true, Integer.MAX_VALUE);
        // Three lines at 35 px each give 105.
        assertEquals(105, c.getHeightForWidth(100, Ltr));
        long constraints = Sizing.constraints(0, 100, 0, 50);
        ParagraphGroup group = c.layoutMultiParagraph(constraints, Ltr);
        PlaceholderSpan span = ((Spanned) group.intrinsics.paragraph.charSequence).getSpans(0, 1, PlaceholderSpan.class)[0];
        // The placeholder takes its metrics from the paragraph's paint, so their descents match.
        assertEquals(group.intrinsics.paragraph.paint.getFontMetricsInt().descent, span.getFontMetrics().descent);
        // Width 2 is the widest line's two characters at 1 px each, and the 105 px of text is
        // capped at the constraints' max height of 50.
        assertEquals(Sizing.intSize(2, 50), c.createMultiParagraph(Ltr, constraints, group).size);
    }

    @Test
    public void lineLimitAndDensityReset() {
        // A line limit of -1 still yields one 35 px line, and so does overflow code 2 without soft
        // wrap, despite a limit of 3.
        assertEquals(35, cache(1, true, -1).getHeightForWidth(9, Ltr));
        assertEquals(35, cache(2, false, 3).getHeightForWidth(9, Ltr));
        MultiParagraphLayoutCache c = cache(1, true, 3);
        assertEquals(105, c.getHeightForWidth(100, Ltr));
        // New one-line text with the same density 2 still returns the cached 105; only the change
        // to density 3 drops the cache and measures the new text as one line.
        c.text = new AnnotatedText("ab");
        c.setDensity(density(2f));
        assertEquals(105, c.getHeightForWidth(100, Ltr));
        c.setDensity(density(3f));
        assertEquals(35, c.getHeightForWidth(100, Ltr));
    }
}
