package app.clock.coroutine;

import intrinsics.KotlinIntrinsics;

import enums.Ordinals;

import composables.ClockComposables;

import core.NoWhenBranchException;

import timezone.ZoneProvider;

import app.clock.ui.ClockUiUtils;

import settings.ClockSettings;

import screen.ClockScreenState;

import datetime.ClockInstant;

import datetime.ClockTimeConstants;

import clockstate.ClockUiState;

import clock.theme.ClockSize;

import clock.theme.ClockUiTime;

import clock.theme.NightTheme;

import clock.theme.Theme;

import flow.collect.ObjectRef;

import lambdas.Lambda;

import functions.Function1;

import java.time.Clock;
import java.time.Instant;

/**
 * Reducer chosen by kind. Kind 0 updates a ClockUiState from settings. Kind 1 builds a fresh
 * ClockScreenState stamped with the current time. Every other kind keeps the existing time and
 * refreshes only the settings-derived parts.
 */
public final class ClockStateReducer extends Lambda implements Function1 {
    public final int kind;
    public final ClockSettings settings;

    public ClockStateReducer(ClockSettings clockSettings, int kind) {
        super(1);
        this.kind = kind;
        this.settings = clockSettings;
    }

    /**
     * Maps the settings onto the current ClockUiState and keeps any values the copy mask does not
     * replace.
     */
    private static ClockUiState reduceUiState(ClockSettings clockSettings, ObjectRef objectRef) {
        KotlinIntrinsics.checkParameterNotNull(objectRef, "$this$reduce");
        ClockUiState clockUiState = (ClockUiState) objectRef.value;
        // isHidden is stored inverted, so hidden settings give visible == false.
        boolean visible = !clockSettings.isHidden;
        ClockSize clockSize;
        // Size ordinals 0 to 4 run from largest to smallest; any other ordinal throws
        // NoWhenBranchException.
        switch (Ordinals.ordinal(clockSettings.sizeCode)) {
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
                throw new NoWhenBranchException(0, 0);
        }
        int positionCode;
        // Positions become one-based codes: ordinal 0 gives 1 and ordinal 2 gives 3. Ordinals
        // above 2 throw.
        switch (Ordinals.ordinal(clockSettings.positionCode)) {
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
                throw new NoWhenBranchException(0, 0);
        }
        // Night mode always uses the night theme instead of the configured one.
        Theme theme = clockUiState.isNightMode ? new NightTheme() : ClockUiUtils.createClockStyle(clockSettings.themeCode);
        return ClockUiState.copy$default(clockUiState, null, visible, clockSettings.showDate, clockSettings.showAlarm, clockSize, positionCode, theme, 0, false, 385);
    }

    public final ClockScreenState reduceScreenState(ObjectRef objectRef) {
        ClockSettings clockSettings = this.settings;
        switch (this.kind) {
            case 1: {
                KotlinIntrinsics.checkParameterNotNull(objectRef, "$this$reduce");
                // The instant is read from the UTC clock and converted to local time with the
                // system zone.
                Instant instant = Clock.systemUTC().instant();
                // Throws if instant() returned null.
                KotlinIntrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
                ClockInstant clockInstant = new ClockInstant(instant);
                // Reading the field makes sure ClockTimeConstants is initialized.
                int defaultValue = ClockTimeConstants.defaultValue;
                // The time values 23, 30 and 0 are fixed; only the date-time comes from the clock.
                ClockUiTime clockUiTime = new ClockUiTime(23, 30, 0, ClockUiUtils.toLocalDateTime(clockInstant, ZoneProvider.systemZone()));
                ClockSize clockSize = ClockComposables.toClockSize(clockSettings.sizeCode);
                int positionCode = ClockComposables.toPositionCode(clockSettings.positionCode);
                Theme theme = ClockComposables.toColorTheme(clockSettings.themeCode);
                return new ClockScreenState(clockUiTime, clockSettings, clockSize, positionCode, theme);
            }
            default: {
                KotlinIntrinsics.checkParameterNotNull(objectRef, "$this$reduce");
                ClockScreenState clockScreenState = (ClockScreenState) objectRef.value;
                ClockSize clockSize = ClockComposables.toClockSize(clockSettings.sizeCode);
                int positionCode = ClockComposables.toPositionCode(clockSettings.positionCode);
                Theme theme = ClockComposables.toColorTheme(clockSettings.themeCode);
                // Reuses the previous time, so a settings change does not reset the displayed
                // clock.
                return new ClockScreenState(clockScreenState.time, clockSettings, clockSize, positionCode, theme);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduceUiState(this.settings, (ObjectRef) obj);
            case 1:
                return reduceScreenState((ObjectRef) obj);
            // Any kind other than 0 or 1 behaves like the default branch of reduceScreenState.
            default:
                return reduceScreenState((ObjectRef) obj);
        }
    }
}
