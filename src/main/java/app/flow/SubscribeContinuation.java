/*
 * Holds the suspended state of a GatedStateFlow.collect call. On resume it stores the result, sets
 * the sign bit of label and re-enters collect with itself. It then always returns
 * COROUTINE_SUSPENDED rather than collect's result, so the caller waits for a later resume.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

public final class SubscribeContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final GatedStateFlow outer;
    public Object value;
    public FlowCollector flowCollector;

    public SubscribeContinuation(GatedStateFlow gatedStateFlow, Continuation completion) {
        super(completion);
        this.outer = gatedStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        this.outer.collect(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
