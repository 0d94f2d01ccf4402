/*
 * Draws the clock screen and the clock face that the settings preview also uses. renderClockScreen
 * collects the ClockViewModel and AdViewModel states and sends side effects to the host's
 * callbacks. It ties the lifecycle to the clock loop through ActionHandler, and lays the face, the
 * control panel and the ad frame over the theme's background. clockFace works out digit size from
 * the width and height it is given, then builds rows of drawDigitsRow numbers separated by colon
 * dots. Composables open a restart group and register a lambda that calls them again with the same
 * arguments.
 */
package composables;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import adstate.AdState;
import app.clock.coroutine.AnimatedClockPanel;
import app.clock.coroutine.ClockClickAction;
import app.clock.coroutine.ClockControls;
import app.clock.coroutine.ClockScreenContent;
import app.clock.coroutine.DispatchModeEvents;
import app.clock.ui.ClockUiUtils;
import app.handlers.ActionHandler;
import clock.theme.ClockSize;
import clock.theme.ClockUiTime;
import clock.theme.ColorTheme;
import clock.theme.ImageTheme;
import clock.theme.Theme;
import clockstate.ClockUiState;
import colors.ClockColors;
import com.zalnelix.clock.ad.AdViewModel;
import com.zalnelix.clock.feature.clock.ClockViewModel;
import composeui.Layouts;
import composition.Composer;
import composition.ScopeUpdateScope;
import drawing.DrawScope;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import runtime.EffectsKt;
import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Modifiers;
import ui.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableIntState;

/** The clock screen: the time in seven-segment digits on the theme's background, the control panel and the ad. */
public final class ClockComposables {
    /**
     * The panel is composed only while it is visible, so one fixed scope is enough for
     * AnimatedClockPanel.
     */
    private static final AnimatedVisibilityScope VISIBLE = new AnimatedVisibilityScope() {};
    /**
     * The locale is read once, when the class loads, and is used for the day and month names.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.getDefault());

    private ClockComposables() {}

    /**
     * Callbacks as the host passes them: rotate, keep the screen on, let it turn off, open the settings.
     * defaults bits 0 and 1: take the view models from the Hilt factory.
     */
    public static void renderClockScreen(ClockViewModel viewModel, AdViewModel adViewModel, Function0 onRotate, Function0 onKeepScreenOn,
            Function0 onAllowScreenOff, Function0 onSettings, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1318235071);
        ClockViewModel vm = (defaults & 1) != 0 ? HiltViewModelKt.hiltViewModel(ClockViewModel.class, composer) : viewModel;
        AdViewModel adVm = (defaults & 2) != 0 ? HiltViewModelKt.hiltViewModel(AdViewModel.class, composer) : adViewModel;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Both states are collected, so an emission from either store recomposes the screen.
        ClockUiState state = (ClockUiState) EffectsKt.collectAsState(vm.store().getStateFlow(), composer).getValue();
        AdState ad = (AdState) EffectsKt.collectAsState(adVm.store().getStateFlow(), composer).getValue();

        // Side effects go to the host's callbacks while the screen is shown.
        Flow<Object> effects = vm.store().getSideEffectFlow();
        DispatchModeEvents dispatch = new DispatchModeEvents(onRotate, onKeepScreenOn, onAllowScreenOff, onSettings, null);
        // Keyed on vm: the collection restarts for a new view model and is cancelled when the
        // screen leaves composition.
        EffectsKt.LaunchedEffect(vm, (scope, cont) -> effects.collect((effect, c) -> dispatch.invoke(effect, c), (Continuation) cont), composer);

        // The screen's lifecycle starts and stops the clock loop (ActionHandler kind 27).
        Object owner = composer.consume(AndroidCompositionLocals_androidKt.LocalLifecycleOwner);
        // When the local owner is not a LifecycleOwner, the context chain is searched instead, and
        // the cast below needs that search to find one.
        if (!(owner instanceof LifecycleOwner)) {
            owner = unwrap(context);
        }
        // Keyed on owner: a new owner disposes the old handler's work and starts a new one.
        EffectsKt.DisposableEffect(owner, (Function1) new ActionHandler(vm, 27, ((LifecycleOwner) owner).getLifecycle()), composer);

        ClockColors colors = ClockColors.of(state.theme);
        // The whole background can be tapped and runs action 3, the same action the panel gets as
        // onScreen.
        Modifier screen = Modifiers.clickable(background(Modifiers.fill(ModifierCompanion.instance, 1f, 1f), state.theme, context),
                new ClockClickAction(3, vm));
        // Positions 1 and 3 give bias -1 and 1, top and bottom; any other value centres the clock.
        float bias = state.position == 1 ? -1f : state.position == 3 ? 1f : 0f;
        // remember with no keys keeps one FrameLayout and one counter for as long as this
        // composable stays in the composition.
        FrameLayout adFrame = (FrameLayout) EffectsKt.remember(new Object[0], () -> new FrameLayout(context), composer);
        MutableIntState adVersion = (MutableIntState) EffectsKt.remember(new Object[0], () -> new MutableIntState(0), composer);
        Layouts.layout(composer, new Layouts.Box(new Alignment(0f, bias)), screen, (c, ch) -> {
            Composer inner = (Composer) c;
            ClockUiTime time = state.time;
            // Separate group keys for the null and non-null branches keep their slots apart when
            // time first arrives.
            inner.startReplaceableGroup(time == null ? 11 : 12);
            if (time != null) {
                float[] screenDp = screenDp(context);
                // pm comes from the LocalDateTime's hour, not from time.hour; the face gets the
                // full screen size less 56 above and below.
                clockFace(time, time.hour, state.is12Hour, time.time.value.getHour() >= 12, state.showSeconds, state.showDates,
                        state.clockSize, colors, Modifiers.padding(ModifierCompanion.instance, 0f, 56f, 0f, 56f), screenDp[0], screenDp[1], inner);
            }
            inner.endReplaceableGroup();
            // Actions 0, 2, 1 and 3 reach the panel as onNight, onRotate, onSettings and onScreen,
            // in that order.
            renderClockControls(Modifiers.align(ModifierCompanion.instance, new Alignment(0f, 1f)), state, colors, 0,
                    new ClockClickAction(0, vm), new ClockClickAction(2, vm), new ClockClickAction(1, vm), new ClockClickAction(3, vm), inner, 0);
            // Runs on every composition of this block, giving ActionHandler the current hosted
            // view, the counter and the frame.
            new ActionHandler(ad.getHostedView(), 25, adVersion).invoke(adFrame);
            Layouts.androidView(inner, Modifiers.align(ModifierCompanion.instance, new Alignment(0f, -1f)), adFrame);
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the raw view model arguments and defaults, so the Hilt
            // lookups resolve again.
            scope.updateScope(new ClockScreenContent(viewModel, adViewModel, onRotate, onKeepScreenOn, onAllowScreenOff, onSettings, changed, defaults));
        }
    }

    /** The panel of three buttons (night mode, rotate, settings), shown while displayMode is 2. */
    public static void renderClockControls(Modifier modifier, ClockUiState state, ClockColors colors, int dirty, Function0 onNight,
            Function0 onRotate, Function0 onSettings, Function0 onScreen, Composer composer, int changed) {
        composer = composer.startRestartGroup(1420312402);
        Layouts.layout(composer, new Layouts.Box(new Alignment(0f, 0f)), modifier, (c, ch) -> {
            Composer inner = (Composer) c;
            // Only displayMode 2 shows the panel; 1 and any other value compose nothing in this
            // box.
            boolean visible = state.displayMode == 2;
            inner.startReplaceableGroup(visible ? 21 : 22);
            if (visible) {
                new AnimatedClockPanel(state, onRotate, dirty, onNight, onSettings).invoke(VISIBLE, inner, 0);
            }
            inner.endReplaceableGroup();
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClockControls(modifier, state, colors, dirty, onNight, onRotate, onSettings, onScreen, changed));
        }
    }

    /** The settings button. */
    public static void panelButton(Modifier modifier, long color, Function0 onClick, Composer composer, int changed) {
        ClockUiUtils.wordButton("Settings", modifier, color, onClick, composer);
    }

    public static ClockSize toClockSize(int size) {
        // The order runs backwards: code 1 is VERY_LARGE and 5 is VERY_SMALL; any other code
        // throws.
        switch (size) {
            case 1: return ClockSize.VERY_LARGE;
            case 2: return ClockSize.LARGE;
            case 3: return ClockSize.NORMAL;
            case 4: return ClockSize.SMALL;
            case 5: return ClockSize.VERY_SMALL;
            default: throw new IllegalArgumentException("clock size " + size);
        }
    }

    public static int toPositionCode(int position) {
        if (position < 1 || position > 3) {
            throw new IllegalArgumentException("clock position " + position);
        }
        return position;
    }

    /**
     * Hours and minutes (and seconds) as two-digit seven-segment numbers with colons, AM/PM on a 12-hour clock and
     * the date below, sized to fit widthDp x heightDp less the ClockSize's insets.
     */
    public static void clockFace(ClockUiTime time, int hour, boolean is12Hour, boolean pm, boolean showSeconds, boolean showDates,
            ClockSize size, ClockColors colors, Modifier modifier, float widthDp, float heightDp, Composer composer) {
        // Digits sit spacing apart within a row, and the date sits twice that far below the time.
        float spacing = size.spacing * 2f;
        // items is the number of parts in the row: two digits, a colon and two digits make 5;
        // seconds add a colon and two digits for 8, and AM/PM adds 1.
        int items = (showSeconds ? 8 : 5) + (is12Hour ? 1 : 0);
        // units is the width measured in digit widths: each colon counts as a third and AM/PM as
        // one, so HH:MM is 4 1/3 and HH:MM:SS is 6 2/3.
        float units = (showSeconds ? 6f : 4f) + (showSeconds ? 2f : 1f) / 3f + (is12Hour ? 1f : 0f);
        float w = (widthDp - 2f * size.scale - spacing * (items - 1)) / units;
        // h is capped by the height left after maxSize, and w is then reset to h / 2, so a digit
        // is always twice as tall as it is wide.
        float h = Math.min(2f * w, heightDp - size.maxSize);
        w = h / 2f;
        // For example, widthDp 400, scale 0, spacing 4 after doubling, HH:MM in the preview: w =
        // 384 / 4.33 = 88.6, h = min(177.2, 124) = 124, so w is 62, thickness 10.3 and gap 2.1.
        float thickness = w / 6f;
        float gap = thickness / 5f;
        Modifier digit = Modifiers.size(ModifierCompanion.instance, w, h);
        Layouts.layout(composer, new layout.RowMeasurePolicy(true, spacing * 2f, 0f, 0f), modifier, (c, ch) -> {
            Composer col = (Composer) c;
            Layouts.layout(col, new layout.RowMeasurePolicy(false, spacing, 0f, 0f), ModifierCompanion.instance, (r, rh) -> {
                Composer row = (Composer) r;
                ClockUiUtils.drawDigitsRow(hour, digit, colors.active, colors.inactive, 2, thickness, gap, spacing, row, 0, 0);
                colon(h, thickness, colors.active, row);
                ClockUiUtils.drawDigitsRow(time.minute, digit, colors.active, colors.inactive, 2, thickness, gap, spacing, row, 0, 0);
                row.startReplaceableGroup(showSeconds ? 31 : 32);
                if (showSeconds) {
                    colon(h, thickness, colors.active, row);
                    ClockUiUtils.drawDigitsRow(time.second, digit, colors.active, colors.inactive, 2, thickness, gap, spacing, row, 0, 0);
                }
                row.endReplaceableGroup();
                row.startReplaceableGroup(is12Hour ? 33 : 34);
                if (is12Hour) {
                    // The AM/PM text is a quarter of the digit height.
                    Layouts.layout(row, new Layouts.Text(pm ? "PM" : "AM", colors.active, h / 4f), ModifierCompanion.instance, null);
                }
                row.endReplaceableGroup();
                return Unit.INSTANCE;
            });
            col.startReplaceableGroup(showDates ? 35 : 36);
            if (showDates) {
                // The date text is h / 6 but never below 12, so h 124 gives about 20.7 and h 60
                // gives 12.
                Layouts.layout(col, new Layouts.Text(DATE.format(time.time.value), colors.active, Math.max(12f, h / 6f)), ModifierCompanion.instance, null);
            }
            col.endReplaceableGroup();
            return Unit.INSTANCE;
        });
    }

    /** Two square dots, one above the other, between digit pairs. */
    private static void colon(float height, float dot, long color, Composer composer) {
        // Each dot is a square as wide as a segment is thick, and the two dots are h / 4 apart.
        Modifier square = Modifiers.background(Modifiers.size(ModifierCompanion.instance, dot, dot), color);
        Layouts.layout(composer, new layout.RowMeasurePolicy(true, height / 4f, 0f, 0f), Modifiers.size(ModifierCompanion.instance, Float.NaN, height),
                (c, ch) -> {
                    Layouts.layout((Composer) c, null, square, null);
                    Layouts.layout((Composer) c, null, square, null);
                    return Unit.INSTANCE;
                });
    }

    /** The theme's background: its colour, or its drawable stretched over the area. */
    public static Modifier background(Modifier modifier, Theme theme, Context context) {
        if (theme instanceof ColorTheme) {
            return Modifiers.background(modifier, ((ColorTheme) theme).getBackgroundColor());
        }
        // Any theme that is not a ColorTheme is cast to ImageTheme, so other Theme kinds throw
        // ClassCastException; the drawable is loaded on each call.
        Drawable image = context.getDrawable(((ImageTheme) theme).getImageRes());
        return Modifiers.drawBehind(modifier, (Function1<Object, Object>) s -> {
            DrawScope scope = (DrawScope) s;
            // The bounds are reset to the draw area on every draw, so the image is stretched to
            // whatever size the area has.
            image.setBounds(0, 0, (int) scope.width, (int) scope.height);
            image.draw(scope.canvas);
            return Unit.INSTANCE;
        });
    }

    /** The screen's width and height in dp. */
    public static float[] screenDp(Context context) {
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        // Pixels are divided by density: 1080 px at density 2.75 gives about 392.7 dp.
        return new float[]{m.widthPixels / m.density, m.heightPixels / m.density};
    }

    private static Object unwrap(Context context) {
        // Walks the wrapper chain inward until it reaches a LifecycleOwner or a context that is
        // not a ContextWrapper, and returns that context.
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
