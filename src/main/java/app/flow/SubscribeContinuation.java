package app.flow;

import continuations.ContinuationBase;

import flowops.Collector;

import intrinsics.SuspendMarker;

import resume.ResumeTarget;

public final class SubscribeContinuation extends ContinuationBase {
    public Object input;
    public int label;
    public final GatedStateFlow outer;
    public Object value;
    public Collector flowCollector;

    public SubscribeContinuation(GatedStateFlow gatedStateFlow, ResumeTarget completion) {
        super(completion);
        this.outer = gatedStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike ReleaseContinuation, the result of collect is dropped and the suspension marker
        // is always returned, whatever collect gave back.
        this.outer.collect(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
