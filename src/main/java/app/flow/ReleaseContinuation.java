package app.flow;

import continuations.ContinuationBase;

import flowops.Collector;

import resume.ResumeTarget;

public final class ReleaseContinuation extends ContinuationBase {
    public Object input;
    public int label;
    public final GatedFlow outer;
    public Object value;
    public Collector flowCollector;

    public ReleaseContinuation(GatedFlow gatedFlow, ResumeTarget completion) {
        super(completion);
        this.outer = gatedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of label, then re-enters outer.collect with this continuation and
        // returns whatever collect returns.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
