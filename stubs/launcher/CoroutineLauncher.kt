// Stand-in for Orbit MVI's intent { } as Java calls it: the block is a Function2(syntax, continuation).
package launcher

import dsl.intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import store.StateHost

object CoroutineLauncher {
    @JvmStatic
    fun launch(host: StateHost, block: Function2<*, *, *>): Job = host.intent {
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<Any?, Continuation<Any?>, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(this, it) }
    }
}
