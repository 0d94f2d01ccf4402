/*
 * Runs ClockStateReducer directly on an ObjectRef holding the previous ClockScreenState. Kind 1
 * ignores the previous value, null here, and builds a preview from the loaded settings: size code
 * 2 becomes LARGE, position 1 stays 1 and style 2 gives DarkOakWoodTheme. Kind 2 keeps the
 * existing time object and takes size 5, position 3 and style 11 from the new settings.
 */
package app.clock.coroutine;

import static org.junit.Assert.*;

import app.clock.settings.ClockSettings;
import clock.theme.*;
import flow.collect.ObjectRef;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import screen.ClockScreenState;

@RunWith(RobolectricTestRunner.class)
public class ClockStateReducerTest {
    /** Kind 1 (load) fixes the preview at 23:30:00; kind 2 (a change) keeps the preview's time and shows the new values. */
    @Test
    public void previewStartsAt2330AndAChangeKeepsItsTime() {
        ClockSettings loaded = new ClockSettings(false, true, false, false, 2, 1, 2), changed = new ClockSettings(true, false, true, true, 5, 3, 11);
        ClockScreenState preview = (ClockScreenState) new ClockStateReducer(loaded, 1).invoke(new ObjectRef(null));
        // Hour, minute, second, size and position are joined into one string; the second prints as
        // 0, not 00.
        assertEquals("23:30:0 LARGE 1", preview.time.hour + ":" + preview.time.minute + ":" + preview.time.second + " " + preview.clockSize + " " + preview.position);
        assertTrue(preview.theme instanceof DarkOakWoodTheme);

        // earlier shares the preview's time field but has other hour, minute and second values, so
        // assertSame proves kind 2 reuses the old time object.
        ClockUiTime earlier = new ClockUiTime(7, 5, 9, preview.time.time);
        ClockScreenState shown = (ClockScreenState) new ClockStateReducer(changed, 2)
                .invoke(new ObjectRef(new ClockScreenState(earlier, loaded, preview.clockSize, 1, preview.theme)));
        assertSame(earlier, shown.time);
        assertSame(changed, shown.settings);
        assertEquals("VERY_SMALL 3", shown.clockSize + " " + shown.position);
        assertTrue(shown.theme instanceof OrangeFocusTheme);
    }
}
