/*
 * Feeds each ClockEffect and a null to DispatchModeEvents and checks which action runs. ALTERNATE
 * runs the fourth lambda, ALLOW_SCREEN_OFF the third, KEEP_SCREEN_ON the second and THEME the
 * first. null runs nothing.
 */
package app.clock.coroutine;

import static clockui.ClockEffect.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DispatchModeEventsTest {
  @Test
  public void eachEffectRunsItsAction() {
    StringBuilder runs = new StringBuilder();
    DispatchModeEvents dispatch = new DispatchModeEvents(() -> runs.append("rotate "), () -> runs.append("keep "),
        () -> runs.append("off "), () -> runs.append("open "), null);
    for (Object effect : new Object[]{ALTERNATE, null, ALLOW_SCREEN_OFF, KEEP_SCREEN_ON, THEME}) {
      dispatch.invoke(effect, null);
    }
    // The expected order follows the effect array, not the constructor order, which shows each
    // effect runs exactly one lambda.
    assertEquals("open off keep rotate ", runs.toString());
  }
}
