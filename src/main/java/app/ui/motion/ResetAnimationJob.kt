package app.ui.motion

import app.ui.interaction.InteractionCollector
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl

class ResetAnimationJob(
    private val owner: MotionHost
) {
    suspend fun run() {
        val initState = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        // The cast requires the host's interaction source to be MutableInteractionSourceImpl; any other type throws.
        val mutex = (owner.interactionSource as MutableInteractionSourceImpl).a
        mutex.collect(
            InteractionCollector(
                initState,
                2,
                owner
            )
        )
    }
}
