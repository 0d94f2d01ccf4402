/*
 * Tracks a subscriber count and pushes SubscriptionState values through a channel into a debounced
 * flow. That flow is started eagerly as a state flow in the given scope, with Unsubscribed as its
 * first value. release lowers the count atomically without going below zero and, at zero, sends
 * Unsubscribed. That value takes effect only after timeout passes with no newer state. In release,
 * c is changed only through the field updater's compare-and-set.
 */
package app.flow;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ChannelKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionGate implements ReleasableGate {
    public final long timeout;
    public final Channel channel;
    // Subscriber count; subscriberCountUpdater finds it by the name "c"
    public volatile int c;
    public static final AtomicIntegerFieldUpdater subscriberCountUpdater = AtomicIntegerFieldUpdater.newUpdater(SubscriptionGate.class, "c");

    public SubscriptionGate(CoroutineScope scope, long timeout) {
        this.timeout = timeout;
        // -2 is the library's BUFFERED capacity; with SUSPEND, senders wait once the buffer is
        // full.
        Channel createdChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.channel = createdChannel;
        Flow source = FlowKt.receiveAsFlow(createdChannel);
        // Unsubscribed waits timeout milliseconds and is dropped if another state arrives first;
        // any other state passes with no delay.
        Function1<SubscriptionState, Long> transform = state -> state == SubscriptionState.Unsubscribed ? this.timeout : 0L;
        Flow flow = FlowKt.debounce(source, transform);
        SubscriptionState initialState = SubscriptionState.Unsubscribed;
        SharingStarted startPolicy = SharingStarted.Companion.getEagerly();
        FlowKt.stateIn(flow, scope, startPolicy, initialState);
        this.c = 0;
    }

    public final Object release(Continuation continuation) {
        int current;
        int next;
        do {
            current = this.c;
            next = 0;
            if (current > 0) {
                next = current - 1;
            }
        } while (!subscriberCountUpdater.compareAndSet(this, current, next));
        Unit result = Unit.INSTANCE;
        // Example: c=2 becomes 1 and returns Unit; c=1 becomes 0 and sends; c=0 stays 0 and also
        // sends Unsubscribed.
        if (next != 0) {
            return result;
        }
        // The last subscriber left: announce the unsubscribed state
        Object sendResult = this.channel.send(SubscriptionState.Unsubscribed, continuation);
        // Passing COROUTINE_SUSPENDED up makes the caller suspend until send completes.
        return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : result;
    }
}
