package app.handlers;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import app.font.FontFamily;
import app.font.FontWeight;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerFontKindsTest {
    @Test
    public void loadsPlatformFamiliesAndRefusesOthers() {
        C0.g_2 fonts = new C0.g_2(null);
        C0.x_2 sans = (C0.x_2) fonts.resolve(new FontFamily("sans-serif"), new FontWeight(300), 0, 0);
        assertEquals(Typeface.create(Typeface.create("sans-serif", Typeface.NORMAL), 300, false), sans.getTypeface());
        C0.v_2 other = new C0.v_2(new Object(), 400, 0);
        assertEquals("Could not load font", assertThrows(IllegalStateException.class,
                () -> new ActionHandler(fonts, 18, other).invoke(new ActionHandler(fonts.d, 19, other))).getMessage());
    }

    @Test
    public void completionStoresOrRemovesTheResult() {
        C0.g_2 fonts = new C0.g_2(null);
        FontFamily family = new FontFamily(null);
        Object loaded = fonts.resolve(family, new FontWeight(400), 0, 0);
        assertSame(loaded, fonts.resolve(family, new FontWeight(400), 0, 0));
        new ActionHandler(fonts.d, 19, new C0.v_2(null, 400, 0)).invoke(new C0.x_2(Typeface.DEFAULT, false));
        Object again = fonts.resolve(family, new FontWeight(400), 0, 0);
        assertNotSame(loaded, again);
    }
}
