package app.flow;

import channels.MessageChannel;

import continuations.ContinuationBase;

import core.BundleHelper;
import core.VoidResult;

import flowops.ChannelSource;
import flowops.OperatorFlow;
import flowops.StartPolicy;
import flowops.TransformedFlow;

import intrinsics.SuspendMarker;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import lambdas.IndexedLambda;

import scopes.Scope;

/**
 * Counts subscribers in c and publishes Unsubscribed on channel when a release brings the count to
 * zero.
 */
public final class SubscriptionGate implements ReleasableGate {
    public final long timeout;
    public final MessageChannel channel;
    // Subscriber count; subscriberCountUpdater finds it by the name "c"
    public volatile int c;
    public static final AtomicIntegerFieldUpdater subscriberCountUpdater = AtomicIntegerFieldUpdater.newUpdater(SubscriptionGate.class, "c");

    public SubscriptionGate(Scope scope, long timeout) {
        this.timeout = timeout;
        MessageChannel createdChannel = BundleHelper.createChannel(-2, null, 6);
        this.channel = createdChannel;
        ChannelSource source = new ChannelSource(createdChannel, false);
        IndexedLambda transform = new IndexedLambda(24, this);
        OperatorFlow flow = new OperatorFlow(2, new TransformedFlow(transform, source, null));
        SubscriptionState initialState = SubscriptionState.Unsubscribed;
        StartPolicy startPolicy = StartPolicy.EAGER;
        BundleHelper.launchIn(flow, scope, startPolicy, initialState);
        this.c = 0;
    }

    /**
     * Lowers c by one but never below zero. Releasing at zero leaves it at zero and sends
     * Unsubscribed again.
     */
    public final Object release(ContinuationBase continuation) {
        int current;
        int next;
        do {
            current = this.c;
            next = 0;
            if (current > 0) {
                next = current - 1;
            }
        } while (!subscriberCountUpdater.compareAndSet(this, current, next));
        VoidResult result = VoidResult.INSTANCE;
        if (next != 0) {
            return result;
        }
        // The last subscriber left: announce the unsubscribed state
        Object sendResult = this.channel.send(SubscriptionState.Unsubscribed, continuation);
        // Passes the suspension marker up, so the caller suspends until the send completes.
        return sendResult == SuspendMarker.COROUTINE_SUSPENDED ? sendResult : result;
    }
}
