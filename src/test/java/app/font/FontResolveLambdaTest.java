/*
 * Checks that paragraph layout takes its typeface from the font resolver's platform load, and that
 * FontResolveLambda chains results that are not loaded yet. The first test lays out a bold italic
 * style through ParagraphLayoutCache and compares the paint's typeface with the resolver's own
 * answer for the same request. The second gives the lambda a resolver whose loader always returns
 * the same pending State, then watches getCache grow with each call.
 */
package app.font;

import static app.text.layout.ParagraphLayoutCacheTest.density;
import static org.junit.Assert.*;

import android.graphics.Typeface;
import app.text.layout.ParagraphLayoutCache;
import metrics.Direction;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platform.PlatformParagraphIntrinsics;
import runtime.State;
import text.TextStyleSpec;

@RunWith(RobolectricTestRunner.class)
public class FontResolveLambdaTest {
    @Test
    public void paragraphTypefaceComesFromTheCachedPlatformLoad() {
        androidx.compose.ui.text.font.FontFamilyResolverImpl fonts = new androidx.compose.ui.text.font.FontFamilyResolverImpl(null);
        TextStyleSpec style = new TextStyleSpec();
        style.fontWeight = 700;
        style.italic = true;
        ParagraphLayoutCache cache = new ParagraphLayoutCache("a", style, fonts, 1, true, 1, 1);
        cache.setDensity(density(1f));
        PlatformParagraphIntrinsics p = (PlatformParagraphIntrinsics) cache.getParagraphIntrinsics(Direction.Ltr);
        assertEquals(Typeface.create(Typeface.DEFAULT, 700, true), p.paint.getTypeface());
        // assertSame shows the paint holds the very object the resolver returns for weight 700 and
        // style 1, not just an equal typeface.
        assertSame(p.paint.getTypeface(), fonts.resolve(new FontFamily(null), new FontWeight(700), 1, 0).getValue());
        // The intrinsics' resolver still has a null getCache, so the platform load added nothing
        // to its chain.
        assertNull(p.fonts.getCache());
    }

    @Test
    public void chainsResultsThatAreNotLoaded() {
        State pending = () -> Typeface.SERIF;
        FontFamilyResolverImpl side = new FontFamilyResolverImpl((family, weight, style, synthesis) -> pending);
        FontResolveLambda lambda = new FontResolveLambda(side);
        FontFamily serif = new FontFamily("serif");
        FontWeight w = new FontWeight(400);
        FontStyleValue s = new FontStyleValue(0);
        assertSame(Typeface.SERIF, lambda.invoke(serif, w, s, new FontSynthesis(0)));
        Node first = side.getCache();
        lambda.invoke(serif, w, s, new FontSynthesis(0));
        // The second identical request adds a new head whose getNext is the first node, so pending
        // results are chained and earlier ones are not replaced.
        assertSame(first, side.getCache().getNext());
    }
}
