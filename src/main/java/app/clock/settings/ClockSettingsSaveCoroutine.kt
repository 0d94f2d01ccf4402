package app.clock.settings

import app.clock.coroutine.ClockStateReducer
import app.state.emit
import app.util.BundleHelper
import com.zalnelix.setting.SettingViewModel
import flow.collect.StateCollector

suspend fun ClockSettingsSaveCoroutine(
  collector: StateCollector<Any>,
  view: SettingViewModel,
) =
  BundleHelper.collect(view.storage.load()) {
    collector.emit(ClockStateReducer(it, 1))
  }
