/*
 * Reduces the clock state with every settings value that storage emits, and stays suspended for as
 * long as that stream keeps emitting.
 */
package app.clock.settings

import app.clock.coroutine.ClockStateReducer
import dsl.reduce as emit
import com.zalnelix.setting.SettingViewModel
import mvi.IntentSyntax

suspend fun ClockSettingsSaveCoroutine(
  collector: IntentSyntax,
  view: SettingViewModel,
) =
  view.storage.getSettings().collect {
    collector.emit(ClockStateReducer(it, 1))
  }
