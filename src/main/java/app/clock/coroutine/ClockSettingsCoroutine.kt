/*
 * Restarts ticking, waits for the first emitted settings value, then reduces state with those
 * settings and the opposite of the current night-mode flag.
 */
package app.clock.coroutine

import clockstate.ClockUiState
import com.zalnelix.clock.feature.clock.ClockViewModel
import kotlinx.coroutines.flow.first
import dsl.reduce
import mvi.IntentSyntax
import app.clock.settings.ClockSettings
import ui.StateUpdateLambda as SettingsReducer

suspend fun IntentSyntax.clockSettings(model: ClockViewModel) {
    model.startTicking()
    val settings: ClockSettings = model.userUseCase.getSettings().first()
    // The current isNightMode is negated, so a state with isNightMode true passes false to the
    // reducer.
    val enabled = !(context.getState() as ClockUiState).isNightMode
    reduce(SettingsReducer(1, settings, enabled))
}
