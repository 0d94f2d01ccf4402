package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// State variant: delegates to the upstream and gates collection like GatedFlow.
class GatedStateFlow<out T : Any>(
    private val upstream: StateFlow<T>,
    private val gate: ReleasableGate
) : StateFlow<T> by upstream {

    // Read the upstream's current value.
    override val value: T get() = upstream.value

    // If someone collects this state flow directly, gate it as well.
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // Upstream StateFlow collection never completes normally, so finally runs only on
        // cancellation or an exception.
        try {
            (gate as SubscriptionGate).apply {
                // Same order as GatedFlow, so release balances this increment.
                SubscriptionGate.subscriberCountUpdater.incrementAndGet(this)
                channel.send(SubscriptionState.Subscribed)
            }
            upstream.collect(collector)
        } finally {
            (gate as SubscriptionGate).release()
        }
    }
}
