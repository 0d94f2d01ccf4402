package com.zalnelix.clock.feature.clock;

import usecase.GetUserUseCase;

import app.analytics.AnalyticsLogger;

import drag.DragCallback;

import app.clock.ui.ClockUiUtils;

import kotlinutil.KotlinIntrinsics;

import androidx.lifecycle.ViewModel;

import tasks.TaskHandle;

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
    public boolean isPaused;
    public boolean isRunning;
    public final AnalyticsLogger eventLogger;
    public final StateFlowStore uiState;
    public final GetUserUseCase userUseCase;
    public TaskHandle tickerJob;

    public ClockViewModel(GetUserUseCase getUserUseCase, AnalyticsLogger eventLogger) {
        ClockUiState initialState;
        KotlinIntrinsics.checkNotNullParam(getUserUseCase, "getUserUseCase");
        KotlinIntrinsics.checkNotNullParam(eventLogger, "eventLogger");
        this.userUseCase = getUserUseCase;
        this.eventLogger = eventLogger;
        initialState = new ClockUiState(null, false, false, false, ClockSize.VERY_LARGE, 1, new BasicTheme(), 2, false);
        this.uiState = ClockUiUtils.createStateFlowHolder(this, initialState);
        DragCallback.launch(this, new ClockStartCoroutine(this, null));
    }

    public static final LocalDateTimeValue loadCurrentTime(ClockViewModel clockViewModel) {
        Instant instant = Clock.systemUTC().instant();
        KotlinIntrinsics.checkNotNullValue(instant, "systemUTC().instant()");
        return ClockUiUtils.toLocalDateTime(new InstantValue(instant), TimeZones.systemDefault());
    }

    public static final TaskHandle startTicking(ClockViewModel clockViewModel) {
        return DragCallback.launch(clockViewModel, new ObserveClockSettings(clockViewModel, null));
    }

    @Override // store.StateHost
    public final StateStore store() {
        return this.uiState;
    }
}
