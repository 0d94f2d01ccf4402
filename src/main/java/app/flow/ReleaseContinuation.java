/*
 * Holds the suspended state of a GatedFlow.collect call; on resume it stores the result in input,
 * sets the sign bit of label and calls collect again with itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final GatedFlow outer;
    public Object value;
    public FlowCollector flowCollector;

    public ReleaseContinuation(GatedFlow gatedFlow, Continuation completion) {
        super(completion);
        this.outer = gatedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
