/*
 * Reduces clock state from a ClockSettings snapshot, with kind selecting the target. Kind 0
 * rebuilds a ClockUiState from the settings. Kind 1 builds a new ClockScreenState stamped with the
 * current time, and any other kind builds one that keeps the previous time. Every path reads size,
 * position and style from the same settings object.
 */
package app.clock.coroutine;

import kotlin.jvm.internal.Intrinsics;

import enums.Ordinals;

import composables.ClockComposables;

import kotlin.NoWhenBranchMatchedException;

import zones.TimeZones;

import app.clock.ui.ClockUiUtils;

import app.clock.settings.ClockSettings;

import screen.ClockScreenState;

import datetime.InstantValue;

import datetime.ClockTimeConstants;

import clockstate.ClockUiState;

import clock.theme.ClockSize;

import clock.theme.ClockUiTime;

import clock.theme.NightTheme;

import clock.theme.Theme;

import flow.collect.ObjectRef;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.time.Clock;
import java.time.Instant;

public final class ClockStateReducer extends Lambda implements Function1 {
    public final int kind;
    public final ClockSettings settings;

    public ClockStateReducer(ClockSettings clockSettings, int kind) {
        super(1);
        this.kind = kind;
        this.settings = clockSettings;
    }

    /**
     * Only the format, seconds, date, size, position and theme fields are replaced; everything
     * else is taken from the current state held in objectRef.
     */
    private static ClockUiState reduceUiState(ClockSettings clockSettings, ObjectRef objectRef) {
        Intrinsics.checkNotNullParameter(objectRef, "$this$reduce");
        ClockUiState clockUiState = (ClockUiState) objectRef.value;
        // The 12-hour flag is the inverted 24-hour setting: a 24-hour clock gives visible == false.
        boolean visible = !clockSettings.format24Hours;
        ClockSize clockSize;
        // Size ordinals 0–4 go from VERY_LARGE down to VERY_SMALL; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (Ordinals.ordinal(clockSettings.clockSize)) {
            case 0:
                clockSize = ClockSize.VERY_LARGE;
                break;
            case 1:
                clockSize = ClockSize.LARGE;
                break;
            case 2:
                clockSize = ClockSize.NORMAL;
                break;
            case 3:
                clockSize = ClockSize.SMALL;
                break;
            case 4:
                clockSize = ClockSize.VERY_SMALL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int positionCode;
        // Position ordinals 0, 1 and 2 become codes 1, 2 and 3, so code 0 never comes from here.
        switch (Ordinals.ordinal(clockSettings.clockPosition)) {
            case 0:
                positionCode = 1;
                break;
            case 1:
                positionCode = 2;
                break;
            case 2:
                positionCode = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Night mode always uses the night theme instead of the configured one.
        Theme theme = clockUiState.isNightMode ? new NightTheme() : ClockUiUtils.createClockStyle(clockSettings.clockStyle);
        // The mask 385 (binary 110000001) marks the first, eighth and ninth arguments as
        // defaulted, so the null, 0 and false given there keep the current state's values.
        return ClockUiState.copy$default(clockUiState, null, visible, clockSettings.showSeconds, clockSettings.showDates, clockSize, positionCode, theme, 0, false, 385);
    }

    public final ClockScreenState reduceScreenState(ObjectRef objectRef) {
        ClockSettings clockSettings = this.settings;
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(objectRef, "$this$reduce");
                // Each call reads a new UTC instant, so two reductions never share a timestamp.
                Instant instant = Clock.systemUTC().instant();
                Intrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
                InstantValue clockInstant = new InstantValue(instant);
                // Reading the field makes sure ClockTimeConstants is initialized.
                int defaultValue = ClockTimeConstants.defaultValue;
                // The time fields are fixed at 23, 30 and 0; only the date-time part comes from
                // the instant, converted in the system default zone.
                ClockUiTime clockUiTime = new ClockUiTime(23, 30, 0, ClockUiUtils.toLocalDateTime(clockInstant, TimeZones.systemDefault()));
                ClockSize clockSize = ClockComposables.toClockSize(clockSettings.clockSize);
                int positionCode = ClockComposables.toPositionCode(clockSettings.clockPosition);
                Theme theme = ClockUiUtils.createClockStyle(clockSettings.clockStyle);
                return new ClockScreenState(clockUiTime, clockSettings, clockSize, positionCode, theme);
            }
            default: {
                Intrinsics.checkNotNullParameter(objectRef, "$this$reduce");
                // Carries over the previous time so that a settings change does not reset the
                // displayed clock.
                ClockScreenState clockScreenState = (ClockScreenState) objectRef.value;
                ClockSize clockSize = ClockComposables.toClockSize(clockSettings.clockSize);
                int positionCode = ClockComposables.toPositionCode(clockSettings.clockPosition);
                Theme theme = ClockUiUtils.createClockStyle(clockSettings.clockStyle);
                return new ClockScreenState(clockScreenState.time, clockSettings, clockSize, positionCode, theme);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 and other both go to reduceScreenState, which then branches on kind again.
        switch (this.kind) {
            case 0:
                return reduceUiState(this.settings, (ObjectRef) obj);
            case 1:
                return reduceScreenState((ObjectRef) obj);
            default:
                return reduceScreenState((ObjectRef) obj);
        }
    }
}
