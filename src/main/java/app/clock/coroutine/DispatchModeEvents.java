/*
 * Routes each ClockEffect that reaches it to one of four callbacks. create makes a fresh copy that
 * carries the event, and invoke runs that copy straight through invokeSuspend and returns Unit.
 * THEME runs actionA, KEEP_SCREEN_ON actionB, ALLOW_SCREEN_OFF actionC and ALTERNATE actionD.
 */
package app.clock.coroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.clock.ui.ClockUiUtils;

import kotlin.Unit;

import clockui.ClockEffect;



public final class DispatchModeEvents extends SuspendLambda implements Function2<Object, Object, Object> {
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
        dispatchModeEvents.event = value;
        return dispatchModeEvents;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        DispatchModeEvents dispatchModeEvents = (DispatchModeEvents) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dispatchModeEvents.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ClockUiUtils.throwIfFailure(result);
        ClockEffect clockEvent = (ClockEffect) this.event;
        // Intrinsics.areEqual compares with equals and accepts null. A null event, or any other
        // effect, matches no branch and runs no callback.
        if (Intrinsics.areEqual(clockEvent, ClockEffect.THEME)) {
            this.actionA.invoke();
        } else if (Intrinsics.areEqual(clockEvent, ClockEffect.KEEP_SCREEN_ON)) {
            this.actionB.invoke();
        } else if (Intrinsics.areEqual(clockEvent, ClockEffect.ALLOW_SCREEN_OFF)) {
            this.actionC.invoke();
        } else if (Intrinsics.areEqual(clockEvent, ClockEffect.ALTERNATE)) {
            this.actionD.invoke();
        }
        return Unit.INSTANCE;
    }
}
