/*
 * Starts ticking first, then posts the THEME side effect.
 */
package app.clock.coroutine

import clockui.ClockEffect
import com.zalnelix.clock.feature.clock.ClockViewModel
import mvi.IntentSyntax

suspend fun IntentSyntax.clockTheme(model: ClockViewModel) {
    model.startTicking()
    context.postSideEffect(ClockEffect.THEME)
}
