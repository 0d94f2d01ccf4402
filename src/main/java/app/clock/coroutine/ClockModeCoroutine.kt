package app.clock.coroutine

import clockui.ClockState
import com.zalnelix.clock.feature.clock.ClockViewModel
import dsl.intent
import enums.EnumSupport
import mvi.IntentSyntax

suspend fun IntentSyntax.clockMode(model: ClockViewModel) {
    val displayMode = (context.getState() as ClockState).displayMode
    // The table is indexed by the mode's ordinal; 1 starts ticking, any other value queues event
    // collection as a new intent.
    when (ClockModeMapping.table[EnumSupport.ordinal(displayMode)]) {
        1 -> model.startTicking()
        else -> model.intent { collectClockEvents(model) }
    }
}
