@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.handlers

import app.handlers.z_2
import u.S_2
import Z.c_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Each invoke builds a fresh instance carrying its own snapshot and elapsed, so concurrent calls
 * share no state.
 */
class ResultCollector(
    val outer: z_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    var label = 0
    var snapshot: S_2? = null
    var elapsed: Long = 0L

    override fun invoke(pressScope: Any?, offset: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = ResultCollector(outer, continuation as Continuation<Any?>)
        collector.snapshot = pressScope as S_2
        collector.elapsed = (offset as c_2).a
        return collector.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        // Label 1 means this is a resume after suspending. Any other non-zero label means resume
        // was called on an instance that never ran.
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val state = snapshot
            val duration = elapsed
            val scope = outer
            // When scope.W is false, the lambda completes at once with Unit.
            if (scope.W) {
                label = 1
                val processor = scope.S
                var outcome: Any? = null
                // A null processor or a call that returns without suspending yields Unit. A
                // suspending call sets label 1 first so the resume takes the other branch.
                if (processor == null || N3.a_2.I(
                        t.e_2(state, duration, processor, scope, null),
                        this,
                    ).also { value -> outcome = value } != suspended
                ) {
                    outcome = unit
                }
                if (outcome == suspended) return suspended
            }
        }
        return unit
    }
}
