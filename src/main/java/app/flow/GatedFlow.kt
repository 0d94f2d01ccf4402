package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps a Flow so that each collection subscribes to the gate and releases it afterwards.
class GatedFlow<out T : Any>(
    private val upstream: Flow<T>,
    private val gate: ReleasableGate
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            (gate as SubscriptionGate).apply {
                // The count goes up before send, so the release in finally still balances it if
                // send is cancelled.
                SubscriptionGate.subscriberCountUpdater.incrementAndGet(this)
                channel.send(SubscriptionState.Subscribed)
            }
            // Release runs on normal completion, on an exception and on cancellation.
            upstream.collect(collector)
        } finally {
            (gate as SubscriptionGate).release()
        }
    }
}
