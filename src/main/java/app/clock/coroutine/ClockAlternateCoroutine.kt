/*
 * Starts the model's ticking, then posts the ALTERNATE side effect.
 */
package app.clock.coroutine

import clockui.ClockEffect
import com.zalnelix.clock.feature.clock.ClockViewModel
import mvi.IntentSyntax

suspend fun IntentSyntax.clockAlternate(model: ClockViewModel) {
    model.startTicking()
    context.postSideEffect(ClockEffect.ALTERNATE)
}
