/*
 * Runs a press as a restartable suspend block. invoke builds a fresh collector for each press,
 * storing the press scope and the offset's packed value, then runs it at once. On the first run,
 * when W of outer is set and S is non-null, it hands HandlePressInteraction to TextStatics.I and
 * returns COROUTINE_SUSPENDED if that call suspends. label becomes 1 beforehand, so a resumed run
 * only rethrows a failed result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.handlers

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import androidx.compose.foundation.HandlePressInteraction
import text.TextStatics

class ResultCollector(
    val outer: AbstractClickableNode,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    var label = 0
    var snapshot: PressGestureScope? = null
    var elapsed: Long = 0L

    override fun invoke(pressScope: Any?, offset: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = ResultCollector(outer, continuation as Continuation<Any?>)
        collector.snapshot = pressScope as PressGestureScope
        collector.elapsed = (offset as Offset).a
        return collector.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        if (label != 0) {
            // A label other than 0 or 1 means the state machine was resumed without invoke having
            // set it up.
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val state = snapshot
            val duration = elapsed
            val scope = outer
            if (scope.W) {
                label = 1
                val processor = scope.S
                var outcome: Any? = null
                if (processor == null || TextStatics.I(
                        HandlePressInteraction(state, duration, processor, scope, null),
                        this,
                    ).also { value -> outcome = value } != suspended
                ) {
                    outcome = unit
                }
                // Only a suspension is passed up; every path that finishes returns Unit.
                if (outcome == suspended) return suspended
            }
        }
        return unit
    }
}
