/*
 * Hands targetValue and one of two specs, picked by usePrimarySpec, to the host's elevation
 * animatable; run returns at once when the host has none.
 */
package app.ui.motion

import androidx.compose.material3.a_2

class ElevationAnimationJob(
    private val owner: MotionHost,
    private val targetValue: Float
) {
    suspend fun run() {
        val elevation = owner.elevationAnimatable ?: return
        val animSpec = if (owner.usePrimarySpec) {
            a_2.f_2
        } else {
            a_2.g
        }
        elevation.a(targetValue, animSpec)
    }
}
