/*
 * Holds the clock feature's shared helpers and its hand-written composables.
 * createStateFlowHolder, createClockStyle and unwrapComponent serve the view models and dependency
 * setup, and wordButton underlies every text button. drawDigitsRow splits a number into decimal
 * digits and passes each one to drawDigit, which paints one seven-segment glyph behind its
 * modifier. drawSettingsScreen reads the SettingViewModel's ClockScreenState and draws a preview
 * with ClockComposables.clockFace. Each switch or choice on that screen becomes a one-field copy
 * of the current ClockSettings, passed to applySettings. Composables open a restart group and,
 * when the composer returns a scope, register a lambda that calls them again.
 */
package app.clock.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import clock.theme.AnalogTheme;
import clock.theme.BasicTheme;
import clock.theme.DarkGrayMetalTheme;
import clock.theme.DarkOakWoodTheme;
import clock.theme.GreenFocusTheme;
import clock.theme.LightGrayMetalTheme;
import clock.theme.LightOakWoodTheme;
import clock.theme.NightTheme;
import clock.theme.OrangeFocusTheme;
import clock.theme.SoftDarkTheme;
import clock.theme.SoftLightTheme;
import clock.theme.Theme;
import datetime.InstantValue;
import datetime.LocalDateTimeValue;
import flowstore.StateFlowStore;
import java.time.LocalDateTime;
import java.time.ZoneId;
import app.clock.settings.ClockSettings;
import app.text.layout.EnumNames;
import clock.theme.ClockUiTime;
import colors.ClockColors;
import com.zalnelix.setting.SettingViewModel;
import composables.ClockComposables;
import composeui.Layouts;
import composition.Composer;
import composition.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Locale;
import runtime.EffectsKt;
import screen.ClockScreenState;
import segmentdisplay.DrawSegmentsLambda;
import segmentdisplay.SegmentStyles;
import segmentdisplay.SegmentsContentLambda;
import segmentdisplay.SegmentsSlotLambda;
import segmentdisplay.SegmentsState;
import semantics.Role;
import text.Capitalize;
import toggle.CheckboxNode;
import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Modifiers;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** The clock feature's static helpers and composables. */
public final class ClockUiUtils {
    private ClockUiUtils() {}

    /** The MVI container of a view model, running its intents in the view model's scope. */
    public static StateFlowStore createStateFlowHolder(ViewModel host, Object initialState) {
        // Intents launched through this store run in viewModelScope, so they are cancelled when
        // the view model is cleared.
        return new StateFlowStore(initialState, ViewModelKt.getViewModelScope(host));
    }

    public static LocalDateTimeValue toLocalDateTime(InstantValue instant, ZoneId zone) {
        // Gives the wall-clock time in zone, so the same instant gives different hours in
        // different zones.
        return new LocalDateTimeValue(LocalDateTime.ofInstant(instant.value, zone));
    }

    /** Style code 1..11 (EnumNames' clock styles) to its theme. */
    public static Theme createClockStyle(int style) {
        // Every call builds a new theme object; any code outside 1..11, such as 0 or 12, throws
        // IllegalArgumentException.
        switch (style) {
            case 1: return new BasicTheme();
            case 2: return new DarkOakWoodTheme();
            case 3: return new LightOakWoodTheme();
            case 4: return new DarkGrayMetalTheme();
            case 5: return new LightGrayMetalTheme();
            case 6: return new SoftDarkTheme();
            case 7: return new SoftLightTheme();
            case 8: return new AnalogTheme();
            case 9: return new NightTheme();
            case 10: return new GreenFocusTheme();
            case 11: return new OrangeFocusTheme();
            default: throw new IllegalArgumentException("clock style " + style);
        }
    }

    public static void throwIfFailure(Object result) {
        // If result is a failed kotlin.Result, its exception is rethrown; any other value returns
        // with no effect.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Hilt's EntryPoints.get: the component behind a component manager, cast to the entry point. */
    public static Object unwrapComponent(Object component, Class<?> entryPoint) {
        // The component is cast straight to the entry point, and the cast throws
        // ClassCastException if the component does not implement it.
        if (component instanceof GeneratedComponent) {
            return entryPoint.cast(component);
        }
        if (component instanceof GeneratedComponentManager) {
            // Managers may wrap other managers, so the recursion keeps unwrapping until it reaches
            // a GeneratedComponent or a holder that is neither kind.
            return unwrapComponent(((GeneratedComponentManager) component).generatedComponent(), entryPoint);
        }
        throw new IllegalStateException("Given component holder " + component.getClass()
                + " does not implement " + GeneratedComponent.class + " or " + GeneratedComponentManager.class);
    }

    /** An icon-less button: its word in the given colour; a tap calls onClick. */
    public static void wordButton(String word, Modifier modifier, long color, Function0 onClick, Composer composer) {
        // The click handler wraps the caller's modifier, so the whole text area can be tapped; the
        // text is drawn at size 8.
        Layouts.layout(composer, new Layouts.Text(word, color, 8f), Modifiers.clickable(modifier, onClick), null);
    }

    /** The rotate button. */
    public static void actionButton(Modifier modifier, long color, Function0 onClick, Composer composer, int changed) {
        wordButton("Rotate", modifier, color, onClick, composer);
    }

    /** The night-mode button: "Night" turns night mode on, "Day" turns it off. */
    public static void nightModeButton(Modifier modifier, boolean isNightMode, long color, Function0 onClick, Composer composer, int changed) {
        // The label names the mode a tap switches to, not the current mode: isNightMode true shows
        // Day.
        wordButton(isNightMode ? "Day" : "Night", modifier, color, onClick, composer);
    }

    /**
     * value as digitCount zero-padded decimal digits, most significant first, each drawn with modifier. defaults bits
     * 1, 4, 5, 6, 7 take the defaults of modifier, digitCount, thickness, gap and spacing.
     */
    public static void drawDigitsRow(int value, Modifier modifier, long active, long inactive, int digitCount, float thickness, float gap,
            float spacing, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-906425346);
        // Defaults resolve here: bit 2 gives a 24 by 48 digit, bit 16 gives two digits, and bits
        // 32, 64 and 128 give thickness 4, gap 1 and spacing 4.
        Modifier digitModifier = (defaults & 2) != 0 ? Modifiers.size(ModifierCompanion.instance, 24f, 48f) : modifier;
        int count = (defaults & 16) != 0 ? 2 : digitCount;
        float t = (defaults & 32) != 0 ? 4f : thickness;
        float g = (defaults & 64) != 0 ? 1f : gap;
        float sp = (defaults & 128) != 0 ? 4f : spacing;
        Layouts.layout(composer, new layout.RowMeasurePolicy(false, sp, 0f, 0f), ModifierCompanion.instance, (c, ch) -> {
            // divisor starts at 10^(count-1), so for count 2 it is 10 and the first digit drawn is
            // the tens.
            int divisor = 1;
            for (int i = 1; i < count; i++) {
                divisor *= 10;
            }
            // Each pass draws rest / divisor % 10. With count 2, value 7 draws 0 then 7, and 123
            // draws 2 then 3, dropping digits above count. Math.abs means a negative value is
            // drawn without its sign.
            for (int rest = Math.abs(value); divisor > 0; divisor /= 10) {
                // digitStyles is looked up by the digit 0..9 to get that digit's segment pattern.
                SegmentsState digit = (SegmentsState) SegmentStyles.digitStyles.get(rest / divisor % 10);
                drawDigit(digit, digitModifier, active, inactive, t, g, (Composer) c, 0);
            }
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's raw arguments and defaults mask, so the
            // defaults resolve again on every recomposition.
            scope.updateScope(new SegmentsContentLambda(value, modifier, active, inactive, digitCount, thickness, gap, spacing, changed, defaults));
        }
    }

    /** One seven-segment digit filling modifier's area (a Canvas). */
    public static void drawDigit(SegmentsState state, Modifier modifier, long active, long inactive, float thickness, float gap,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(1829741316);
        // No measure policy is given, so the digit's size comes only from modifier, and drawBehind
        // paints the segments inside it.
        Layouts.layout(composer, null, Modifiers.drawBehind(modifier, new DrawSegmentsLambda(thickness, state, active, inactive, gap)), null);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SegmentsSlotLambda(state, modifier, active, inactive, thickness, gap, changed));
        }
    }

    /**
     * The settings screen: a back button, a preview of the clock at 23:30:00 and the seven settings. Each change is
     * saved through the view model; onKeepScreenOn gets the keep-screen-on value. defaults bit 0: Hilt view model.
     */
    public static void drawSettingsScreen(SettingViewModel viewModel, Function1 onKeepScreenOn, Function0 onNavigateUp, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1704283455);
        SettingViewModel vm = (defaults & 1) != 0 ? HiltViewModelKt.hiltViewModel(SettingViewModel.class, composer) : viewModel;
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // collectAsState recomposes the screen each time the store emits a new ClockScreenState.
        ClockScreenState state = (ClockScreenState) EffectsKt.collectAsState(vm.store().getStateFlow(), composer).getValue();
        ClockSettings s = state.settings;
        long ink = colors.ColorValues.DEFAULT_TEXT;
        long accent = androidx.compose.ui.graphics.a_2.c(0xFFFFB300L);
        // The page fills the screen with the default background before the 16 padding is applied.
        Modifier page = Modifiers.background(Modifiers.fill(ModifierCompanion.instance, 1f, 1f), colors.ColorValues.DEFAULT_BACKGROUND);
        Layouts.layout(composer, new layout.RowMeasurePolicy(true, 8f, -1f, -1f), Modifiers.padding(page, 16f, 16f, 16f, 16f), (c, ch) -> {
            Composer col = (Composer) c;
            Layouts.layout(col, new layout.RowMeasurePolicy(false, 16f, 0f, 0f), ModifierCompanion.instance, (r, rh) -> {
                wordButton("Back", Modifiers.padding(ModifierCompanion.instance, 0f, 4f, 8f, 4f), ink, onNavigateUp, (Composer) r);
                Layouts.layout((Composer) r, new Layouts.Text("Settings", ink, 20f), ModifierCompanion.instance, null);
                return Unit.INSTANCE;
            });
            float[] screen = ClockComposables.screenDp(context);
            // The preview is the screen width less 32, which matches the 16 padding on each side,
            // and it is 140 high.
            Modifier preview = ClockComposables.background(Modifiers.size(ModifierCompanion.instance, screen[0] - 32f, 140f), state.theme, context);
            // position - 2 maps codes 1, 2 and 3 to vertical bias -1, 0 and 1: top, centre and
            // bottom of the preview.
            Layouts.layout(col, new Layouts.Box(new Alignment(0f, (state.position - 2))), preview, (p, ph) -> {
                ClockUiTime time = state.time;
                // (hour + 11) % 12 + 1 gives an hour from 1 to 12: 0 becomes 12, 12 stays 12 and
                // 13 becomes 1.
                int hour = s.format24Hours ? time.hour : (time.hour + 11) % 12 + 1;
                // The height passed is 140 + maxSize - 16, and clockFace subtracts maxSize again,
                // so digits are capped at 124: the box height less its 8 + 8 padding.
                ClockComposables.clockFace(time, hour, !s.format24Hours, time.hour >= 12, s.showSeconds, s.showDates, state.clockSize,
                        ClockColors.of(state.theme), Modifiers.padding(ModifierCompanion.instance, 0f, 8f, 0f, 8f), screen[0] - 32f, 140f + state.clockSize.maxSize - 16f, (Composer) p);
                return Unit.INSTANCE;
            });
            // Each handler copies s, the settings of this composition, with one field changed; the
            // host gets the keep-screen-on value before it is saved.
            switchRow("Keep screen on", s.keepOnScreen, v -> {
                onKeepScreenOn.invoke(v);
                return vm.applySettings(s.copy(v, s.format24Hours, s.showSeconds, s.showDates, s.clockSize, s.clockPosition, s.clockStyle));
            }, ink, col);
            switchRow("24-hour format", s.format24Hours, v -> vm.applySettings(s.copy(s.keepOnScreen, v, s.showSeconds, s.showDates, s.clockSize, s.clockPosition, s.clockStyle)), ink, col);
            switchRow("Show seconds", s.showSeconds, v -> vm.applySettings(s.copy(s.keepOnScreen, s.format24Hours, v, s.showDates, s.clockSize, s.clockPosition, s.clockStyle)), ink, col);
            switchRow("Show dates", s.showDates, v -> vm.applySettings(s.copy(s.keepOnScreen, s.format24Hours, s.showSeconds, v, s.clockSize, s.clockPosition, s.clockStyle)), ink, col);
            // Sizes 1..5 and positions 1..3 each fit one row, while styles 1..11 come four to a
            // row: 1-4, 5-8 and 9-11.
            choices("Clock size", 1, 5, s.clockSize, 5, ink, accent, col, code -> vm.applySettings(s.copy(s.keepOnScreen, s.format24Hours, s.showSeconds, s.showDates, code, s.clockPosition, s.clockStyle)));
            choices("Clock position", 1, 3, s.clockPosition, 3, ink, accent, col, code -> vm.applySettings(s.copy(s.keepOnScreen, s.format24Hours, s.showSeconds, s.showDates, s.clockSize, code, s.clockStyle)));
            choices("Clock style", 1, 11, s.clockStyle, 4, ink, accent, col, code -> vm.applySettings(s.copy(s.keepOnScreen, s.format24Hours, s.showSeconds, s.showDates, s.clockSize, s.clockPosition, code)));
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                // This call passes the original viewModel argument and defaults, so when bit 0 is
                // set the Hilt view model is fetched again.
                drawSettingsScreen(viewModel, onKeepScreenOn, onNavigateUp, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A label and a switch (a toggleable CheckboxNode); a tap on the row reports the opposite value. */
    private static void switchRow(String label, boolean checked, Function1<Boolean, Object> onCheckedChange, long color, Composer composer) {
        CheckboxNode node = new CheckboxNode(checked, null, null, true, Role.Switch, onCheckedChange);
        // A one-element array lets the semantics lambda set the shown text, because Java lambdas
        // can capture only effectively final locals.
        String[] shown = new String[1];
        // The row's second text is whatever value the node reports through its semantics, turned
        // into a string.
        node.applySemantics((key, value) -> shown[0] = String.valueOf(value));
        Modifier row = Modifiers.clickable(ModifierCompanion.instance, () -> {
            node.click();
            return Unit.INSTANCE;
        });
        Layouts.layout(composer, new layout.RowMeasurePolicy(false, 16f, -1f, 0f), row, (c, ch) -> {
            Layouts.layout((Composer) c, new Layouts.Text(label, color, 16f), ModifierCompanion.instance, null);
            Layouts.layout((Composer) c, new Layouts.Text(shown[0], color, 16f), ModifierCompanion.instance, null);
            return Unit.INSTANCE;
        });
    }

    /** A label and the options first..last named by EnumNames, perRow to a row; the selected one in accent. */
    private static void choices(String label, int first, int last, int selected, int perRow, long color, long accent, Composer composer,
            Function1<Integer, Object> onSelect) {
        Layouts.layout(composer, new Layouts.Text(label, color, 16f), ModifierCompanion.instance, null);
        // start steps from first by perRow; each row covers start up to the smaller of last and
        // start + perRow - 1.
        for (int start = first; start <= last; start += perRow) {
            // from and option copy the loop variables because the lambdas below must capture
            // effectively final values.
            int from = start;
            Layouts.layout(composer, new layout.RowMeasurePolicy(false, 12f, -1f, 0f), ModifierCompanion.instance, (c, ch) -> {
                for (int code = from; code <= Math.min(last, from + perRow - 1); code++) {
                    int option = code;
                    // The name table is chosen by last alone: 5 means sizes, 3 means positions,
                    // and any other value means styles.
                    String name = last == 5 ? EnumNames.clockSizeName(code) : last == 3 ? EnumNames.clockPositionName(code) : EnumNames.clockStyleName(code);
                    // A name such as AB_CD becomes "ab cd" before CAPITALIZE is applied.
                    String shown = Capitalize.Companion.getCAPITALIZE().invoke(name.toLowerCase(Locale.ROOT).replace('_', ' '));
                    Modifier tap = Modifiers.clickable(Modifiers.padding(ModifierCompanion.instance, 0f, 4f, 0f, 4f), () -> onSelect.invoke(option));
                    // The selected code is drawn in accent and the others in color, at size 14; a
                    // tap reports the code through onSelect.
                    Layouts.layout((Composer) c, new Layouts.Text(shown, code == selected ? accent : color, 14f), tap, null);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
