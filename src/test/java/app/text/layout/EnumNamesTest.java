/*
 * Tests EnumNames, which maps the clock settings' integer codes to the enum names stored in
 * preferences, along with applyVisibility. UserRepository.write stores size, style and position as
 * names, and the Of functions turn those names back into codes. Strict lookups throw on unknown
 * names or codes. The OrNull variants instead return null for codes outside their tables.
 */
package app.text.layout;

import static app.text.layout.EnumNames.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import androidx.datastore.preferences.core.*;
import app.clock.settings.ClockSettings;
import app.data.UserRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EnumNamesTest {
    @Test
    public void settingsAreStoredByNameAndReadBackToTheirCodes() {
        MutablePreferences prefs = PreferencesFactory.createMutable(new Preferences.Pair[0]);
        new UserRepository(RuntimeEnvironment.getApplication()).write(prefs, new ClockSettings(false, true, false, false, 5, 3, 11));
        String size = prefs.get(PreferencesKeys.stringKey("clock_size")), style = prefs.get(PreferencesKeys.stringKey("clock_style"));
        assertEquals("VERY_SMALL ORANGE_FOCUS", size + " " + style);
        // 511 is size code 5 times 100 plus style code 11, matching the last two ints given to
        // ClockSettings; position code 3 is checked separately.
        assertEquals(511, clockSizeOf(size) * 100 + clockStyleOf(style));
        assertEquals(3, clockPositionOf(prefs.get(PreferencesKeys.stringKey("clock_position"))));
    }

    @Test
    public void strictTablesRefuseUnknownNamesAndCodesWhereLenientOnesSayNull() {
        // Codes 1 to 11 are all valid styles, so the strict and lenient lookups must agree on
        // every one.
        for (int code = 1; code <= 11; code++) assertEquals(clockStyleName(code), clockStyleNameOrNull(code));
        assertThrows(IllegalArgumentException.class, () -> clockSizeOf("HUGE"));
        assertThrows(IllegalArgumentException.class, () -> clockPositionOf("top"));
        assertThrows(IllegalArgumentException.class, () -> clockStyleOf("null"));
        // A null name throws NullPointerException rather than IllegalArgumentException, so callers
        // must handle null themselves.
        assertThrows(NullPointerException.class, () -> clockSizeOf(null));
        assertThrows(NullPointerException.class, () -> clockSizeName(6));
        assertThrows(NullPointerException.class, () -> clockPositionName(0));
        assertThrows(NullPointerException.class, () -> clockStyleName(12));
        // Size 6, position 0 and style 12 lie just outside their tables; each lenient lookup
        // returns null, which string concatenation renders as null.
        assertEquals("nullnullnull", clockSizeNameOrNull(6) + clockPositionNameOrNull(0) + clockStyleNameOrNull(12));
    }

    @Test
    public void visibilityCodesShowHideBlankOrRemoveTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view);
        // Codes 2, 3 and 4 map to VISIBLE, GONE and INVISIBLE, in that order.
        for (int code = 2; code <= 4; code++) {
            applyVisibility(code, view);
            assertEquals(new int[] {View.VISIBLE, View.GONE, View.INVISIBLE}[code - 2], view.getVisibility());
        }
        // Code 1 detaches the view from its parent instead of changing its visibility, which is
        // why the view was first added to a FrameLayout.
        applyVisibility(1, view);
        assertNull(view.getParent());
    }
}
