package app.clock.coroutine;

import continuations.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import app.analytics.AnalyticsEventType;

import app.clock.ui.ClockUiUtils;

import com.zalnelix.clock.feature.clock.ClockViewModel;

import flow.collect.FlowCollector;

import core.Unit;

import core.EventProperty;

/**
 * Logs the stop event and marks the view model as not running.
 */
public final class StopClockSuspend extends SuspendLambda implements Function2 {
    public final ClockViewModel viewModel;

    public StopClockSuspend(ClockViewModel clockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clockViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The lambda argument is ignored; only the view model is captured.
        return new StopClockSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body right away and returns Unit.
        StopClockSuspend stopClockSuspend = (StopClockSuspend) create((FlowCollector) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stopClockSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ClockUiUtils.throwIfFailure(result);
        // The event is logged before the flag is cleared, so if trackEvent throws, isRunning stays
        // true.
        this.viewModel.eventLogger.trackEvent(AnalyticsEventType.STOP_CLOCK, new EventProperty[0]);
        // Cleared last, after the event has been logged.
        this.viewModel.isRunning = false;
        return Unit.INSTANCE;
    }
}
