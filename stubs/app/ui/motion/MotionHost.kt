// Stand-in for a material3 component's elevation state (its animatables, spec choice and interaction source).
package app.ui.motion

import kotlinx.coroutines.delay
import transition.EnterTransition

class MotionHost(
    var elevationAnimatable: Animatable?,
    var shadowAnimatable: Animatable?,
    var usePrimarySpec: Boolean,
    var interactionSource: Any?,
)

/** Stand-in for androidx.compose.animation.core.Animatable<Float>: a value animated over frames. */
class Animatable(var value: Float) {
    /** animateTo: moves value to target along spec, one step per ~16 ms frame. */
    suspend fun a(target: Float, spec: EnterTransition) {
        val start = value
        var played = 0L
        while (true) {
            val f = spec.fraction(played)
            value = start + (target - start) * f
            if (f >= 1f) return
            // Steps on a fixed 16 ms delay instead of the frame clock that Compose's Animatable
            // waits on.
            delay(16)
            played += 16
        }
    }
}
