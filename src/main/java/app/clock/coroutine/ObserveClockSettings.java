/*
 * Restarts the view model's ticker job for a given IntentSyntax collector. A ticker that is still
 * active is cancelled first. A new TickerCoroutine is then launched in the view model's scope, and
 * its Job is stored in tickerJob for the next restart to find.
 */
package app.clock.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import app.clock.ui.ClockUiUtils;

import com.zalnelix.clock.feature.clock.ClockViewModel;

import mvi.IntentSyntax;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class ObserveClockSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final ClockViewModel viewModel;

    public ObserveClockSettings(ClockViewModel clockViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clockViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObserveClockSettings observeClockSettings = new ObserveClockSettings(this.viewModel, continuation);
        observeClockSettings.collector = value;
        return observeClockSettings;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ObserveClockSettings observeClockSettings = (ObserveClockSettings) create((IntentSyntax) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeClockSettings.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ClockUiUtils.throwIfFailure(result);
        IntentSyntax flowCollector = (IntentSyntax) this.collector;
        ClockViewModel clockViewModel = this.viewModel;
        Job coroutineJob = clockViewModel.tickerJob;
        // A null or already finished job is left alone, and the field is re-read before cancel.
        if (coroutineJob != null && coroutineJob.isActive()) {
            Job runningJob = clockViewModel.tickerJob;
            if (runningJob != null) {
                runningJob.cancel(null);
            }
        }
        // The new job replaces the old one in tickerJob, so only the newest ticker is held by the
        // view model.
        clockViewModel.tickerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(clockViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TickerCoroutine(this.viewModel, flowCollector, null));
        return Unit.INSTANCE;
    }
}
