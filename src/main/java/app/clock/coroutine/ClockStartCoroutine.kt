package app.clock.coroutine

import com.zalnelix.clock.feature.clock.ClockViewModel
import mvi.IntentSyntax

/**
 * Starts the model's ticking; this intent does nothing else.
 */
suspend fun IntentSyntax.startClock(model: ClockViewModel) {
    model.startTicking()
}
