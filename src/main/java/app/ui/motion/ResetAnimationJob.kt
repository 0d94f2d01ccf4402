package app.ui.motion

import app.ui.interaction.InteractionCollector

class ResetAnimationJob(
    private val owner: MotionHost
) {
    suspend fun run() {
        val initState = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        // The cast requires the host's interaction source to be v.j_2; any other type throws.
        val mutex = (owner.interactionSource as v.j_2).a
        mutex.collect(
            InteractionCollector(
                initState,
                2,
                owner
            )
        )
    }
}
