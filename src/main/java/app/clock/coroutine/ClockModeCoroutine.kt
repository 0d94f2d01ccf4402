package app.clock.coroutine

import clockstate.ClockUiState as ClockState
import com.zalnelix.clock.feature.clock.ClockViewModel
import dsl.intent
import enums.Ordinals
import mvi.IntentSyntax

/**
 * The display mode is turned into an ordinal and looked up in switchMapping. Only a mapped value
 * of 1 restarts ticking in place; any other value launches a separate intent that runs
 * collectClockEvents instead.
 */
suspend fun IntentSyntax.clockMode(model: ClockViewModel) {
    val displayMode = (context.getState() as ClockState).displayMode
    when (ClockWhenMappings.switchMapping[Ordinals.ordinal(displayMode)]) {
        1 -> model.startTicking()
        else -> model.intent { collectClockEvents(model) }
    }
}
