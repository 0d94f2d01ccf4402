// Stand-in for kotlinx.coroutines' launch$default shape (start index, defaults mask) as the network listener calls it.
package launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ReconnectTask

object Launcher {
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, block: ReconnectTask, mask: Int): Job =
        scope.launch(context, if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]) { block() }
}
