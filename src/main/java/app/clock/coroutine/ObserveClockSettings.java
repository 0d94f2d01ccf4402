package app.clock.coroutine;

import continuations.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import runtime.ComposeRuntime;

import androidx.lifecycle.ViewModelKt;

import app.clock.ui.ClockUiUtils;

import com.zalnelix.clock.feature.clock.ClockViewModel;

import flow.collect.FlowCollector;

import common.CoroutineJob;

import core.Unit;

/**
 * Starts a ticker coroutine that emits into the given collector, replacing any ticker this view
 * model already runs.
 */
public final class ObserveClockSettings extends SuspendLambda implements Function2 {
    public Object collector;
    public final ClockViewModel viewModel;

    public ObserveClockSettings(ClockViewModel clockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clockViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObserveClockSettings observeClockSettings = new ObserveClockSettings(this.viewModel, continuation);
        // The collector arrives as the first lambda argument and is kept for invokeSuspend.
        observeClockSettings.collector = value;
        return observeClockSettings;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body right away and returns Unit, so the call never suspends.
        ObserveClockSettings observeClockSettings = (ObserveClockSettings) create((FlowCollector) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeClockSettings.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ClockUiUtils.throwIfFailure(result);
        FlowCollector flowCollector = (FlowCollector) this.collector;
        ClockViewModel clockViewModel = this.viewModel;
        CoroutineJob coroutineJob = clockViewModel.tickerJob;
        // A running ticker is cancelled before a new one is launched, so two tickers never feed
        // collectors from the same view model at once.
        if (coroutineJob != null && coroutineJob.isActive()) {
            CoroutineJob runningJob = clockViewModel.tickerJob;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
        }
        // The new job is stored so that the next call can cancel it.
        clockViewModel.tickerJob = ComposeRuntime.launchCoroutine(ViewModelKt.getViewModelScope(clockViewModel), null, 0, new TickerCoroutine(this.viewModel, flowCollector, null), 3);
        return Unit.INSTANCE;
    }
}
