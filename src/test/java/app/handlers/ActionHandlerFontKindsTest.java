/*
 * Checks the font kinds 18 and 19 of ActionHandler together with FontFamilyResolverImpl's cache.
 * The first test shows a platform family name resolves to the matching system typeface at the
 * requested weight. It also shows that a request whose family is a bare Object makes kind 18 fail
 * with "Could not load font". The second shows that resolving the same request twice returns the
 * cached object. After kind 19 runs for that request, the next resolve returns a different object.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import app.font.FontFamily;
import app.font.FontWeight;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.ImmutableTypefaceResult;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerFontKindsTest {
    @Test
    public void loadsPlatformFamiliesAndRefusesOthers() {
        FontFamilyResolverImpl fonts = new FontFamilyResolverImpl(null);
        ImmutableTypefaceResult sans = (ImmutableTypefaceResult) fonts.resolve(new FontFamily("sans-serif"), new FontWeight(300), 0, 0);
        // The expected value is built the same way, from the sans-serif base at weight 300 and not
        // italic, so the two can be compared with equals.
        assertEquals(Typeface.create(Typeface.create("sans-serif", Typeface.NORMAL), 300, false), sans.getTypeface());
        TypefaceRequest other = new TypefaceRequest(new Object(), 400, 0);
        assertEquals("Could not load font", assertThrows(IllegalStateException.class,
                () -> new ActionHandler(fonts, 18, other).invoke(new ActionHandler(fonts.d, 19, other))).getMessage());
    }

    @Test
    public void completionStoresOrRemovesTheResult() {
        FontFamilyResolverImpl fonts = new FontFamilyResolverImpl(null);
        FontFamily family = new FontFamily(null);
        Object loaded = fonts.resolve(family, new FontWeight(400), 0, 0);
        assertSame(loaded, fonts.resolve(family, new FontWeight(400), 0, 0));
        // This request has a null family, weight 400 and style 0, which matches the earlier
        // resolve with FontFamily(null). That match is why the next resolve no longer returns the
        // first object.
        new ActionHandler(fonts.d, 19, new TypefaceRequest(null, 400, 0)).invoke(new ImmutableTypefaceResult(Typeface.DEFAULT, false));
        Object again = fonts.resolve(family, new FontWeight(400), 0, 0);
        assertNotSame(loaded, again);
    }
}
