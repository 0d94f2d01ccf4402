// Stand-in for the body of Compose foundation's handlePressInteraction (a suspend CoroutineScope block).
package t

import app.handlers.z_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import u.S_2
import v.PressInteraction
import v.j_2

/** Emits a press at offset, waits for the release, then emits release or cancel. */
class e_2(
    private val pressScope: S_2?,
    private val offset: Long,
    private val source: j_2,
    node: z_2,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        val press = PressInteraction.Press(offset)
        source.b(press)
        val released = pressScope?.tryAwaitRelease() ?: true
        source.b(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
