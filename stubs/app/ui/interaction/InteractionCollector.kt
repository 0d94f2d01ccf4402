// Stand-in for material3's interaction collector (FlowCollector lambda): keeps the interactions still in progress.
package app.ui.interaction

import app.ui.motion.MotionHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.PressInteraction

class InteractionCollector(
    private val active: Ref.ObjectRef<Any?>,
    kind: Int,
    owner: MotionHost,
) : FlowCollector<Any?> {
    /** active.element is the list of presses not yet released or cancelled. */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = (active.element as? MutableList<Any?>) ?: mutableListOf<Any?>().also { active.element = it }
        // Hover exits and unfocus events are added to the list here, while material3's elevation
        // collector removes their matching hover enter and focus.
        when (value) {
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
            else -> list.add(value)
        }
    }
}
