/*
 * Tests ParagraphLayoutCache, which measures one paragraph and remembers the last width and height
 * it measured. density builds a Density with the given scale and font scale 1, and the other
 * layout cache tests share it. cache builds a three-line cache at density 2, and h reads that
 * cache's height at width 100. The tests cover measuring a Text node through the cache, when the
 * cached height is reused, and how the line limit, soft wrap and overflow code set the line count.
 */
package app.text.layout;

import static metrics.Direction.Ltr;
import static org.junit.Assert.*;

import composeui.Layouts;
import geometry.Sizing;
import node.LayoutNode;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unit.Density;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;

// Robolectric's legacy graphics give every line 35 px and every char 1 px.
@RunWith(RobolectricTestRunner.class)
public class ParagraphLayoutCacheTest {
    public static Density density(float d) {
        return new Density() { public float getDensity() { return d; } public float getFontScale() { return 1f; } };
    }

    static ParagraphLayoutCache cache(int overflowCode, boolean softWrap, int lineLimit) {
        ParagraphLayoutCache c = new ParagraphLayoutCache("a\nb\nc", null, new FontFamilyResolverImpl(null), lineLimit, softWrap, overflowCode, 1);
        c.setDensity(density(2f));
        return c;
    }

    static int h(int overflowCode, boolean softWrap, int lineLimit) {
        return cache(overflowCode, softWrap, lineLimit).getHeightForWidth(100, Ltr);
    }

    @Test
    public void textNodeMeasuresThroughTheCache() {
        LayoutNode node = new LayoutNode();
        node.measurePolicy = new Layouts.Text("12:30\nPM", 0xFF000000L << 32, 16f);
        node.measure(0, 0, 500, LayoutNode.INF, 2f);
        // Width 5 is the longer line, 12:30, at 1 px per character.
        assertEquals(5, node.width);
        // Two lines at 35 px give 70.
        assertEquals(70, node.height);
    }

    @Test
    public void heightIsCachedPerWidthAndResetOnlyByANewDensity() {
        ParagraphLayoutCache c = new ParagraphLayoutCache("a", null, new FontFamilyResolverImpl(null), Integer.MAX_VALUE, true, 1, 1);
        // Seeding the cache fields directly shows that a query at the cached width returns the
        // stored height without measuring; 7 is a height no real line produces here.
        c.lastInputWidth = 100;
        c.lastHeight = 7;
        c.setDensity(density(2f));
        // The first density set leaves the seeded width and height in place, so 7 comes back.
        assertEquals(7, c.getHeightForWidth(100, Ltr));
        // A new width measures again: one line, 35.
        assertEquals(35, c.getHeightForWidth(90, Ltr));
        // Changing the text alone does not invalidate the cache: with the same density, the old
        // one-line height for width 90 is still returned.
        c.text = "a\nb";
        c.setDensity(density(2f));
        assertEquals(35, c.getHeightForWidth(90, Ltr));
        c.setDensity(density(3f));
        // Only the new density 3 forces a fresh measurement of the two-line text, giving 70.
        assertEquals(70, c.getHeightForWidth(90, Ltr));
    }

    @Test
    public void lineLimitAndEllipsis() {
        // Limit 2 cuts the three lines to 70, limit 3 keeps all 105, and limit 0 still yields one
        // 35 px line; without soft wrap, overflow code 1 keeps three lines while code 2 keeps one.
        assertEquals(70, h(1, true, 2));
        assertEquals(105, h(1, true, 3));
        assertEquals(35, h(1, true, 0));
        assertEquals(105, h(1, false, 5));
        assertEquals(35, h(2, false, 5));
        // With limit 2 and overflow code 2, line index 1, the last kept line, has one character
        // ellipsized.
        assertEquals(1, cache(2, true, 2).layoutParagraph(Sizing.constraints(0, 100, 0, 100), Ltr).layout.getEllipsisCount(1));
    }
}
