/*
 * Checks that gated flows report each new collector to a SubscriptionGate as Subscribed and
 * publish Unsubscribed only when the last one stops. The gate's scope runs on an executor that
 * drops every task, so nothing drains gate.channel. published() can therefore read back every
 * state in the order it was sent.
 */
package app.flow

import app.flow.SubscriptionState.*
import java.util.concurrent.Executor
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionGateTest {
    // The gate's collector never runs, so the channel keeps what was published.
    private val gate = SubscriptionGate(CoroutineScope(Executor {}.asCoroutineDispatcher()), 100L)

    private fun published() = generateSequence { gate.channel.tryReceive().getOrNull() }.toList()

    @Test
    fun collectorsAreCountedAndOnlyTheLastReleasePublishesUnsubscribed() = runBlocking {
        val state = MutableStateFlow(1)
        val gated = GatedStateFlow(state, gate)
        val seen = mutableListOf<Int>()
        // Unconfined starts the collector right away on this thread, so it is subscribed before
        // the other flows run.
        launch(Dispatchers.Unconfined) { gated.take(2).toList(seen) }
        assertEquals(listOf(3, 4), GatedFlow(flowOf(3, 4), gate).toList())
        assertEquals(1, gated.first())
        assertEquals(1, gate.c)
        state.value = 2 // the first collector takes its second value and ends
        assertEquals(listOf(1, 2), seen)
        // Three collectors started, so Subscribed appears three times. The two short collectors
        // ended while the first was still running, so only the first one's end publishes
        // Unsubscribed.
        assertEquals(listOf(Subscribed, Subscribed, Subscribed, Unsubscribed), published())
        gate.release() // at zero: stays zero, publishes again
        assertEquals(0, gate.c)
        assertEquals(listOf(Unsubscribed), published())
    }
}
