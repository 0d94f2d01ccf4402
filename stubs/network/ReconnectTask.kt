// Stand-in for Amplitude's flush-after-reconnect block.
package network

import kotlin.coroutines.Continuation

class ReconnectTask(private val monitor: x2.d_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    suspend operator fun invoke() {
        monitor.flush()
    }
}
