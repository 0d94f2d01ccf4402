package app.clock.coroutine

import clockui.ClockState
import com.zalnelix.clock.feature.clock.ClockViewModel
import core.BundleHelper
import dsl.reduce
import mvi.IntentSyntax
import preferences.ClockSettings
import reducers.SettingsReducer

/**
 * Ticking starts before the settings are awaited.
 */
suspend fun IntentSyntax.clockSettings(model: ClockViewModel) {
    model.startTicking()
    val settings: ClockSettings = BundleHelper.awaitFirst(model.userUseCase.getSettings())
    // Toggles the current enabled flag.
    val enabled = !(context.getState() as ClockState).enabled
    reduce(SettingsReducer(1, settings, enabled))
}
