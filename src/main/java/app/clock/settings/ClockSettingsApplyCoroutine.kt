/*
 * Saves a ClockSettings value to the settings DataStore, records each setting as an analytics user
 * property, then reduces the clock state with the same settings. The steps run in order, so the
 * reducer is emitted only after the DataStore edit has returned and the properties have been set.
 */
package app.clock.settings

import androidx.datastore.preferences.core.edit
import app.analytics.UserProperty as PropertyKey
import app.clock.coroutine.ClockStateReducer
import app.clock.storage.settingsDataStore
import dsl.reduce as emit
import app.text.layout.EnumNames
import com.zalnelix.setting.SettingViewModel
import mvi.IntentSyntax

suspend fun ClockSettingsApplyCoroutine(
  collector: IntentSyntax,
  view: SettingViewModel,
  settings: ClockSettings,
) {
  val dataSource = view.repository.dataSource
  dataSource.context.settingsDataStore.edit { preferences ->
    dataSource.write(preferences, settings)
  }
  // Enum settings are sent as lowercased names from EnumNames, while boolean settings are sent as
  // they are.
  view.analytics.setUserProperties(
    PropertyKey.KEEP_ON_SCREEN to settings.keepOnScreen,
    PropertyKey.FORMAT_24_HOURS to settings.format24Hours,
    PropertyKey.SHOW_SECONDS to settings.showSeconds,
    PropertyKey.SHOW_DATES to settings.showDates,
    PropertyKey.CLOCK_SIZE to
      EnumNames.clockSizeName(settings.clockSize).lowercase(),
    PropertyKey.CLOCK_POSITION to
      EnumNames.clockPositionName(settings.clockPosition).lowercase(),
    PropertyKey.CLOCK_STYLE to
      EnumNames.clockStyleName(settings.clockStyle).lowercase(),
  )
  collector.emit(ClockStateReducer(settings, 2))
}
