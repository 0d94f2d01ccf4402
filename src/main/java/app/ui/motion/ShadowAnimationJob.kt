/*
 * Same as the elevation job but for the shadow animatable: the spec is picked by usePrimarySpec,
 * and nothing is done when the host has none.
 */
package app.ui.motion

import androidx.compose.material3.a_2

class ShadowAnimationJob(
    private val owner: MotionHost,
    private val targetValue: Float
) {
    suspend fun run() {
        val shadow = owner.shadowAnimatable ?: return
        val animSpec = if (owner.usePrimarySpec) {
            a_2.f_2
        } else {
            a_2.g
        }
        shadow.a(targetValue, animSpec)
    }
}
