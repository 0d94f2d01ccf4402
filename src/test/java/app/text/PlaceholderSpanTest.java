/*
 * Tests how PlaceholderSpan sizes itself against stubbed paint metrics. size builds a Paint whose
 * getFontMetricsInt returns the given top, ascent, descent and bottom, and then asks the span for
 * its width while passing fm to be filled. Before any sizing, the span refuses both ascent and
 * font metrics. A null fm with ascent 3 is rejected. Otherwise, the span reports zero width and
 * writes the paint's metrics into fm.
 */
package app.text;

import static org.junit.Assert.*;

import android.graphics.Paint;
import kotlin.UninitializedPropertyAccessException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderSpanTest {
    static int size(PlaceholderSpan span, Paint.FontMetricsInt fm, int top, int ascent, int descent, int bottom) {
        return span.getSize(new Paint() {
            @Override public FontMetricsInt getFontMetricsInt() {
                FontMetricsInt f = new FontMetricsInt();
                f.top = top; f.ascent = ascent; f.descent = descent; f.bottom = bottom;
                return f;
            }
        }, "x", 0, 1, fm);
    }

    @Test
    public void refusesUseBeforeLayoutAndInvalidMetrics() {
        PlaceholderSpan span = new PlaceholderSpan();
        // Ascent is reported as an IllegalStateException before layout, while the metrics property
        // fails as uninitialised.
        assertThrows(IllegalStateException.class, span::getAscent);
        assertThrows(UninitializedPropertyAccessException.class, span::getFontMetrics);
        assertThrows(IllegalArgumentException.class, () -> size(span, null, 0, 3, 3, 0));
    }

    @Test
    public void keepsThePaintMetricsAtZeroWidth() {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        // Normal metrics (negative top and ascent) are copied unchanged, and the width is 0.
        assertEquals(0, size(new PlaceholderSpan(), fm, -32, -28, 7, 9));
        assertEquals("FontMetricsInt: top=-32 ascent=-28 descent=7 bottom=9 leading=0", fm.toString());
        // With top 0 and ascent 4, the string below shows top and ascent clamped to 0 and bottom
        // raised from 2 to the descent, 9.
        size(new PlaceholderSpan(), fm, 0, 4, 9, 2);
        assertEquals("FontMetricsInt: top=0 ascent=0 descent=9 bottom=9 leading=0", fm.toString());
    }
}
