/*
 * Tests TextIntrinsicsCache.getConstrainedWidth, which sets a constraint's minimum height from a
 * line count while keeping its width bounds and max height. With no samples it measures text at 35
 * px a line; with cachedBase and cachedSlope set, it uses base plus slope per line after the
 * first, clamped between 0 and the max height.
 */
package app.text.layout;

import static app.text.layout.ParagraphLayoutCacheTest.density;
import static metrics.ConstraintBits.getMinHeight;
import static org.junit.Assert.*;

import geometry.Sizing;
import metrics.Direction;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;

@RunWith(RobolectricTestRunner.class)
public class TextIntrinsicsCacheTest {
    @Test
    public void minHeightFromTheOneAndTwoLineSamples() {
        TextIntrinsicsCache t = new TextIntrinsicsCache(Direction.Ltr, null, density(2f), new FontFamilyResolverImpl(null));
        // Three lines at 35 px raise the minimum from 5 to 105.
        assertEquals(Sizing.constraints(10, 200, 105, 1000), t.getConstrainedWidth(Sizing.constraints(10, 200, 5, 1000), 3));
        t.cachedBase = 20f;
        t.cachedSlope = 26f;
        long c = Sizing.constraints(0, 300, 5, 100);
        // 20 + 26 * (3 - 1) = 72.
        assertEquals(72, getMinHeight(t.getConstrainedWidth(c, 3)));
        // One line leaves the minimum at its original 5.
        assertEquals(5, getMinHeight(t.getConstrainedWidth(c, 1)));
        // 20 + 26 * 4 = 124, capped at the max height of 100.
        assertEquals(100, getMinHeight(t.getConstrainedWidth(c, 5)));
        t.cachedSlope = -30f;
        // 20 - 30 * 2 = -40 is floored at 0, even below the constraint's own minimum of 5.
        assertEquals(0, getMinHeight(t.getConstrainedWidth(c, 3)));
    }
}
