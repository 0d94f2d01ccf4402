/*
 * Handles a stop-clock intent on a ClockViewModel: it records a STOP_CLOCK analytics event and
 * then clears isRunning.
 */
package app.clock.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.analytics.AnalyticsEvent;

import app.clock.ui.ClockUiUtils;

import com.zalnelix.clock.feature.clock.ClockViewModel;

import mvi.IntentSyntax;

import kotlin.Unit;

import kotlin.Pair;

public final class StopClockSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockViewModel viewModel;

    public StopClockSuspend(ClockViewModel clockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clockViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is not kept, because the body uses only the view model.
        return new StopClockSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        StopClockSuspend stopClockSuspend = (StopClockSuspend) create((IntentSyntax) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stopClockSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ClockUiUtils.throwIfFailure(result);
        // The event is sent with an empty parameter array, and the flag is cleared after the
        // tracking call returns.
        this.viewModel.eventLogger.trackEvent(AnalyticsEvent.STOP_CLOCK, new Pair[0]);
        this.viewModel.isRunning = false;
        return Unit.INSTANCE;
    }
}
