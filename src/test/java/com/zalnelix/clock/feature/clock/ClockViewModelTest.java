/*
 * Drives the clock screen through the real MainActivity and checks the view model's state against
 * what the compose host draws, and against how it reacts to taps, settings and the lifecycle.
 * start launches the activity, takes the compose host from the content view, and reaches the
 * ClockViewModel through the click handler at the screen's centre. It then waits for the first
 * time value. Taps are sent as raw down and up events, buttons are found by their text in the
 * layout node tree, and colours are read from a canvas that records drawPath calls.
 */
package com.zalnelix.clock.feature.clock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.*;
import androidx.datastore.preferences.core.PreferencesKt;
import app.analytics.AnalyticsLogger;
import app.clock.settings.ClockSettings;
import app.clock.storage.SettingsDataStoreKt;
import app.data.UserRepository;
import clock.theme.*;
import clockstate.ClockUiState;
import colors.ClockColors;
import com.zalnelix.designclock.MainActivity;
import composeui.*;
import drawing.DrawScope;
import java.time.*;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.CallableReference;
import kotlinx.coroutines.BuildersKt;
import node.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClockViewModelTest {
  /**
   * These fields are set only in start, so every test must call it first.
   */
  private ActivityController<MainActivity> app;
  private ComposeHostView host;
  private ClockViewModel vm;
  private float[] middle;

  private void start() throws Exception {
    app = Robolectric.buildActivity(MainActivity.class).setup();
    // The content view's first child is the compose host that draws the whole screen.
    host = (ComposeHostView) ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
    idle(100);
    middle = new float[]{host.getWidth() / 2f, host.getHeight() / 2f};
    // The click handler at the centre is a bound callable reference whose receiver is the view
    // model, which is how the test reaches it without a provider.
    vm = (ClockViewModel) ((CallableReference) host.getRoot().findClick(middle[0], middle[1])).getBoundReceiver();
    // The time appears only after the settings arrive from the datastore's thread, so it is
    // awaited rather than idled for.
    await(() -> state().time != null);
  }

  private ClockUiState state() {
    return (ClockUiState) vm.store().getStateFlow().getValue();
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  // Waits (bounded) for the datastore's worker thread.
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; !done.getAsBoolean(); i++) {
      // 500 rounds of 10 ms sleep plus 10 ms of looper time cap the wait at about 5 s of real
      // time.
      assertTrue(i < 500);
      Thread.sleep(10);
      idle(10);
    }
    // After the condition holds, pending main-looper work gets 100 ms more to run before the
    // caller asserts.
    idle(100);
  }

  private void tap(float[] at) {
    // Actions 0 and 1 are ACTION_DOWN and ACTION_UP, which together form one tap at the point.
    for (int action = 0; action < 2; action++) {
      host.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0], at[1], 0));
    }
    idle(100);
  }

  private static float[] find(LayoutNode n, String text, float x, float y) {
    // Coordinates add up each ancestor's x and y, so the result is the text node's centre in host
    // coordinates, or null if no node shows that text.
    float[] found = n.measurePolicy instanceof Layouts.Text && text.equals(((Layouts.Text) n.measurePolicy).text)
        ? new float[]{x + n.x + n.width / 2f, y + n.y + n.height / 2f} : null;
    for (int i = 0; found == null && i < n.children.size(); i++) {
      found = find(n.children.get(i), text, x + n.x, y + n.y);
    }
    return found;
  }

  // Paths drawn in the theme's digit colours: 1 lit, 0 unlit.
  private String drawn(Theme theme) {
    ClockColors c = ClockColors.of(theme);
    StringBuilder bits = new StringBuilder();
    host.draw(new Canvas() {
      @Override
      public void drawPath(Path path, Paint paint) {
        // Paths in any other colour add nothing, so the string holds one bit per digit segment.
        bits.append(paint.getColor() == DrawScope.argb(c.active) ? "1" : paint.getColor() == DrawScope.argb(c.inactive) ? "0" : "");
      }
    });
    return bits.toString();
  }

  @Test
  public void clockShowsTheCurrentTimeInLitSegmentsAndTicks() throws Exception {
    start();
    LocalDateTime t = state().time.time.value;
    // The first time must lie within 5 s of the wall clock.
    assertTrue(Math.abs(Duration.between(t, LocalDateTime.now()).getSeconds()) < 5);
    idle(1000);
    ClockUiState s = state();
    assertTrue(s.time.time.value.isAfter(t));
    assertEquals(new BasicTheme(), s.theme);
    String bits = drawn(s.theme), digits = "";
    // Each group of 7 bits is one digit's segments, and its index in the shared SEGMENTS table is
    // the digit shown.
    for (int i = 0; i < bits.length(); i += 7) {
      digits += segmentdisplay.SegmentStylesTest.SEGMENTS.indexOf(bits.substring(i, i + 7));
    }
    // The four digits are hour and minute, each zero-padded; 09:05, for example, reads 0905.
    assertEquals(String.format("%02d%02d", s.time.hour, s.time.minute), digits);
  }

  @Test
  public void tapOnTheScreenShowsAndHidesThePanel() throws Exception {
    start();
    // Display mode 2 shows the panel at launch; after 5 s it falls back to 1 and the panel's
    // Rotate button is gone.
    assertEquals(2, state().displayMode);
    idle(5000);
    assertEquals(1, state().displayMode);
    assertNull(find(host.getRoot(), "Rotate", 0, 0));
    // Each tap in the middle toggles between mode 2 and mode 1.
    tap(middle);
    assertEquals(2, state().displayMode);
    tap(middle);
    assertEquals(1, state().displayMode);
  }

  @Test
  public void nightButtonSwitchesToTheNightColoursAndBack() throws Exception {
    start();
    tap(find(host.getRoot(), "Night", 0, 0));
    await(() -> state().isNightMode);
    // In night mode, lit segments are drawn only in night colours and none in day colours.
    assertTrue(drawn(new NightTheme()).contains("1") && !drawn(new BasicTheme()).contains("1"));
    tap(find(host.getRoot(), "Day", 0, 0));
    await(() -> !state().isNightMode);
    assertEquals(new BasicTheme(), state().theme);
  }

  private void keepScreenOn(boolean on) throws Exception {
    // Writes the setting straight into the settings datastore and blocks until the edit completes;
    // the other settings are fixed values.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
        SettingsDataStoreKt.getSettingsDataStore(app.get()), (p, k) -> {
          new UserRepository(app.get()).write(p, new ClockSettings(on, true, false, false, 1, 2, 1));
          return p;
        }, c));
  }

  @Test
  public void keepScreenOnFollowsTheSettingAndStopEndsTheLoop() throws Exception {
    start();
    try {
      for (boolean on : new boolean[]{true, false}) {
        keepScreenOn(on);
        // Once stopped, the ticking loop must halt: 1100 ms let any tick already under way finish,
        // and then the time object stays the same for 3 s more.
        app.pause().stop();
        idle(1100);
        Object stopped = state().time;
        idle(3000);
        assertSame(stopped, state().time);
        app.restart().resume();
        // After resuming, the window's keep-screen-on flag must match the stored setting.
        await(() -> ((app.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) == on);
      }
      // Of the logged events whose R value starts with st, the order must be one start at launch,
      // then a stop and a restart for each of the two passes.
      assertEquals("start_clock stop_clock start_clock stop_clock start_clock", AnalyticsLogger.INSTANCE.getAmplitude().events.stream()
          .map(e -> e.R).filter(n -> n.startsWith("st")).reduce((x, y) -> x + " " + y).get());
    } finally {
      // The setting is written back to off so that later tests do not start with the screen kept
      // on.
      keepScreenOn(false);
    }
  }
}
