/*
 * Drives the clock screen. The constructor seeds a state flow store with a default ClockUiState
 * and launches a start coroutine that is given this view model. getCurrentTime turns the system
 * clock's UTC instant into a local date-time in the device's default zone. startTicking launches a
 * settings-observing coroutine, also given this instance, and returns its Job.
 */
package com.zalnelix.clock.feature.clock;

import app.domain.UserUseCase;

import app.analytics.AnalyticsLogger;

import launcher.CoroutineLauncher;

import app.clock.ui.ClockUiUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import java.time.Clock;
import java.time.Instant;

import app.clock.coroutine.ClockStartCoroutine;
import app.clock.coroutine.ObserveClockSettings;

import clockstate.ClockUiState;

import datetime.InstantValue;
import datetime.LocalDateTimeValue;

import zones.TimeZones;

import store.StateHost;
import store.StateStore;

import flowstore.StateFlowStore;

import clock.theme.BasicTheme;
import clock.theme.ClockSize;

public final class ClockViewModel extends ViewModel implements StateHost {
    public boolean use24HourFormat;
    public boolean isRunning;
    public final AnalyticsLogger eventLogger;
    public final StateFlowStore uiState;
    public final UserUseCase userUseCase;
    /**
     * Not assigned in this class: startTicking returns its Job rather than storing it, so a caller
     * that wants to cancel the job must keep it.
     */
    public Job tickerJob;

    public ClockViewModel(UserUseCase getUserUseCase, AnalyticsLogger eventLogger) {
        ClockUiState initialState;
        Intrinsics.checkNotNullParameter(getUserUseCase, "getUserUseCase");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        this.userUseCase = getUserUseCase;
        this.eventLogger = eventLogger;
        // The first value is null, the size is VERY_LARGE and the theme is a new BasicTheme.
        initialState = new ClockUiState(null, false, false, false, ClockSize.VERY_LARGE, 1, new BasicTheme(), 2, false);
        this.uiState = ClockUiUtils.createStateFlowHolder(this, initialState);
        // The store is built on the line above, before this coroutine is launched with this
        // instance.
        CoroutineLauncher.launch(this, new ClockStartCoroutine(this, null));
    }

    public final LocalDateTimeValue getCurrentTime() {
        // The instant is read in UTC and converted only afterwards, so the wall-clock result
        // follows the default zone at the time of each call.
        Instant instant = Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
        return ClockUiUtils.toLocalDateTime(new InstantValue(instant), TimeZones.systemDefault());
    }

    public final Job startTicking() {
        return CoroutineLauncher.launch(this, new ObserveClockSettings(this, null));
    }

    @Override // store.StateHost
    public final StateStore store() {
        return this.uiState;
    }
}
