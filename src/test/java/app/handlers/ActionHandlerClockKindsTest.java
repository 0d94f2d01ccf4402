/*
 * Checks ActionHandler kind 26, which turns a ClockUiState into a new state for the current time.
 * tick() moves the wall clock to a chosen hour and minute by replacing the default time zone, then
 * runs the handler on a fixed base state. restoreZone puts the real zone back after each test. The
 * tests cover the hour shown in 12- and 24-hour form and the analytics event sent when a new
 * quarter hour begins, tracked through the shared last counter.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;

import app.analytics.AnalyticsLogger;
import app.data.UserRepository;
import app.domain.UserUseCase;
import clock.theme.*;
import clockstate.ClockUiState;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import flow.collect.ObjectRef;
import java.time.*;
import java.util.*;
import kotlin.jvm.internal.Ref;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerClockKindsTest {
  private final TimeZone zone = TimeZone.getDefault();
  /**
   * The view model uses the logger singleton, so its events land in the shared client's event list
   * that the quarter-hour test counts.
   */
  private final ClockViewModel vm = new ClockViewModel(new UserUseCase(new UserRepository(RuntimeEnvironment.getApplication())), AnalyticsLogger.INSTANCE);
  private final ClockUiState base = new ClockUiState(null, true, false, false, ClockSize.LARGE, 2, new BasicTheme(), 2, false);

  @After
  public void restoreZone() {
    // Every tick changes the default zone for the whole process, so it must be restored or later
    // tests would run in a shifted zone.
    TimeZone.setDefault(zone);
  }

  // Kind 26 (a tick), the zone offset making the time hour:minute:30.
  private ClockUiState tick(int hour, int minute, Ref.IntRef last) {
    // This is the offset in seconds that moves the current UTC time to hour:minute:30, folded into
    // -43200..43199 so it is a valid zone offset. For example, UTC 10:00:00 and a 10:20 target
    // give 37230 - 36000 + 43200 = 44430, mod 86400 = 44430, minus 43200 = 1230. The half minute
    // leaves room before the minute changes.
    int s = Math.floorMod(hour * 3600 + minute * 60 + 30 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() + 43200, 86400) - 43200;
    TimeZone.setDefault(new SimpleTimeZone(s * 1000, ZoneOffset.ofTotalSeconds(s).getId()));
    return (ClockUiState) new ActionHandler(vm, 26, last).invoke(new ObjectRef(base));
  }

  @Test
  public void tickShowsTheHourIn12Or24HourForm() {
    // Each pair is a 24-hour input and its expected 12-hour display: 0 shows 12, 12 shows 12, 13
    // shows 1 and 23 shows 11.
    for (int[] h : new int[][]{{0, 12}, {12, 12}, {13, 1}, {23, 11}}) {
      vm.use24HourFormat = false;
      ClockUiState s = tick(h[0], 20, new Ref.IntRef());
      assertEquals(h[1] * 100 + 20, s.time.hour * 100 + s.time.minute);
      assertEquals(ClockUiState.copy$default(base, s.time, false, false, false, null, 0, null, 0, false, 510), s);
      vm.use24HourFormat = true;
      assertEquals(h[0], tick(h[0], 20, new Ref.IntRef()).time.hour);
    }
  }

  @Test
  public void runningClockIsLoggedOncePerNewQuarterHour() {
    Ref.IntRef last = new Ref.IntRef();
    // Starting at 14 makes minute 15 the start of a new quarter. The repeated 15 and then 16 stay
    // in that quarter, and 45 starts another, which gives two events and leaves last at 45.
    last.element = 14;
    List<?> events = AnalyticsLogger.INSTANCE.getAmplitude().events;
    int before = events.size();
    for (int minute : new int[]{15, 15, 16, 45}) {
      tick(10, minute, last);
    }
    assertEquals(45, last.element);
    assertEquals(before + 2, events.size());
  }
}
