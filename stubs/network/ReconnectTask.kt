// Stand-in for Amplitude's flush-after-reconnect block.
package network

import kotlin.coroutines.Continuation

class ReconnectTask(private val monitor: com.amplitude.android.Amplitude, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    suspend operator fun invoke() {
        monitor.flush()
    }
}
