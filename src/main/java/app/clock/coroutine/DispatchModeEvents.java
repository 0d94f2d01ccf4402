package app.clock.coroutine;

import intrinsics.KotlinIntrinsics;

import continuations.Continuation;

import suspending.SuspendLambda;

import functions.Function0;

import functions.Function2;

import app.clock.ui.ClockUiUtils;

import core.Unit;

import clockstate.ClockEvent;

import clockstate.ClockEventKind;

/**
 * Routes a ClockEvent to one of four captured actions.
 */
public final class DispatchModeEvents extends SuspendLambda implements Function2 {
    public Object event;
    public final Function0 actionA;
    public final Function0 actionB;
    public final Function0 actionC;
    public final Function0 actionD;

    public DispatchModeEvents(Function0 actionA, Function0 actionB, Function0 actionC, Function0 actionD, Continuation continuation) {
        super(2, continuation);
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function0 actionC = this.actionC;
        Function0 actionD = this.actionD;
        DispatchModeEvents dispatchModeEvents = new DispatchModeEvents(this.actionA, this.actionB, actionC, actionD, continuation);
        // The lambda argument becomes the event to dispatch; the four actions are carried over
        // unchanged.
        dispatchModeEvents.event = value;
        return dispatchModeEvents;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body right away and returns Unit.
        DispatchModeEvents dispatchModeEvents = (DispatchModeEvents) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dispatchModeEvents.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ClockUiUtils.throwIfFailure(result);
        // The cast fails for a non-null value that is not a ClockEvent.
        ClockEvent clockEvent = (ClockEvent) this.event;
        // areEqual compares by equals and accepts null. At most one action runs, in order A to D.
        // An unmatched event, null included, does nothing.
        if (KotlinIntrinsics.areEqual(clockEvent, ClockEventKind.ACTION_A)) {
            this.actionA.invoke();
        } else if (KotlinIntrinsics.areEqual(clockEvent, ClockEventKind.ACTION_B)) {
            this.actionB.invoke();
        } else if (KotlinIntrinsics.areEqual(clockEvent, ClockEventKind.ACTION_C)) {
            this.actionC.invoke();
        } else if (KotlinIntrinsics.areEqual(clockEvent, ClockEventKind.ACTION_D)) {
            this.actionD.invoke();
        }
        return Unit.INSTANCE;
    }
}
