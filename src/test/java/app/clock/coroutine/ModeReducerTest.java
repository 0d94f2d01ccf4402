/*
 * Checks the reducers that turn one ClockUiState into the next. ModeReducer.instanceA sets the
 * mode to 1 and instanceB sets it back to 2. ClockStateReducer copies the settings into the flag,
 * size, position and theme fields. StateUpdateLambda switches between NightTheme and the settings'
 * style. The second test pins the numeric codes for size, position and style.
 */
package app.clock.coroutine;

import static org.junit.Assert.assertEquals;

import app.clock.settings.ClockSettings;
import app.clock.ui.ClockUiUtils;
import clock.theme.*;
import clockstate.ClockUiState;
import flow.collect.ObjectRef;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import ui.StateUpdateLambda;

public class ModeReducerTest {
  private static final ClockUiTime TIME = new ClockUiTime(9, 5, 7, null);
  private static final ClockUiState BASE = state(new BasicTheme(), 2, false);

  /**
   * Only the theme, mode and night flag vary; the three flags are false, the size is LARGE and the
   * position is 2.
   */
  private static ClockUiState state(Theme theme, int mode, boolean night) {
    return new ClockUiState(TIME, false, false, false, ClockSize.LARGE, 2, theme, mode, night);
  }

  private static ClockUiState reduce(Function1 reducer, ClockUiState from) {
    return (ClockUiState) reducer.invoke(new ObjectRef(from));
  }

  private static ClockUiState settings(int size, int position, int style, ClockUiState from) {
    // Kind 0 with the fixed flags true, false, true, false, so only the size, position and style
    // codes differ between calls.
    return reduce(new ClockStateReducer(new ClockSettings(true, false, true, false, size, position, style), 0), from);
  }

  @Test
  public void reducersReplaceOnlyTheirFields() {
    assertEquals(state(new BasicTheme(), 1, false), reduce(ModeReducer.instanceA, BASE));
    assertEquals(BASE, reduce(ModeReducer.instanceB, reduce(ModeReducer.instanceA, BASE)));
    // Settings: fields 1-6 (12-hour = not 24-hour); night mode keeps its theme.
    assertEquals(new ClockUiState(TIME, true, true, false, ClockSize.SMALL, 3, new SoftDarkTheme(), 2, false), settings(4, 3, 6, BASE));
    // Style 3 would give LightOakWood, yet with night true the expected theme is NightTheme; mode
    // 1 and the night flag carry over from the input.
    assertEquals(new ClockUiState(TIME, true, true, false, ClockSize.LARGE, 2, new NightTheme(), 1, true),
        settings(2, 2, 3, new ClockUiState(TIME, true, false, true, ClockSize.SMALL, 1, new BasicTheme(), 1, true)));
    ClockSettings orange = new ClockSettings(false, true, false, false, 1, 2, 11);
    // orange has style 11; with true the result is NightTheme with night set, and with false the
    // same settings restore OrangeFocusTheme.
    ClockUiState night = reduce(new StateUpdateLambda(1, orange, true), BASE);
    assertEquals(state(new NightTheme(), 2, true), night);
    assertEquals(state(new OrangeFocusTheme(), 2, false), reduce(new StateUpdateLambda(1, orange, false), night));
  }

  @Test
  public void sizePositionAndStyleCodes() {
    String shown = "";
    for (int code = 1; code <= 5; code++) {
      // code % 3 + 1 cycles the position through 2, 3, 1, 2, 3, and each must come back unchanged,
      // while codes 1 to 5 run from VERY_LARGE to VERY_SMALL.
      ClockUiState s = settings(code, code % 3 + 1, 1, BASE);
      shown += s.clockSize + " " + s.position + " ";
    }
    for (int style = 1; style <= 11; style++) {
      // The class simple name, with Theme replaced by a space, builds the expected list; style 9,
      // for example, is NightTheme.
      shown += ClockUiUtils.createClockStyle(style).getClass().getSimpleName().replace("Theme", " ");
    }
    assertEquals("VERY_LARGE 2 LARGE 3 NORMAL 1 SMALL 2 VERY_SMALL 3 Basic DarkOakWood LightOakWood DarkGrayMetal LightGrayMetal SoftDark"
        + " SoftLight Analog Night GreenFocus OrangeFocus ", shown);
  }
}
