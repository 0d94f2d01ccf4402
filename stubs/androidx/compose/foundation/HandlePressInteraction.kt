// Stand-in for the body of Compose foundation's handlePressInteraction (a suspend CoroutineScope block).
package androidx.compose.foundation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl

/** Emits a press at offset, waits for the release, then emits release or cancel. */
class HandlePressInteraction(
    private val pressScope: PressGestureScope?,
    private val offset: Long,
    private val source: MutableInteractionSourceImpl,
    node: AbstractClickableNode,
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
