/*
 * Applies ModeReducer.instanceA to the clock state; clockMode launches this in its own intent.
 */
package app.clock.coroutine

import com.zalnelix.clock.feature.clock.ClockViewModel
import dsl.reduce
import mvi.IntentSyntax

suspend fun IntentSyntax.collectClockEvents(model: ClockViewModel) {
    reduce(ModeReducer.instanceA)
}
