/*
 * Maps between the settings DataStore and ClockSettings. read turns each stored snapshot into a
 * full ClockSettings, using the data class defaults for every key not yet written. It also
 * converts the three stored names back to codes through EnumNames. write does the reverse into a
 * MutablePreferences that the caller is editing.
 */
package app.data

import android.content.Context
import app.clock.settings.ClockSettings
import app.clock.storage.settingsDataStore
import app.text.layout.EnumNames
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Reads and writes the seven settings; size, position and style are stored by their enum names. */
class UserRepository(@JvmField val context: Context) {
    private val keepOnScreen = booleanPreferencesKey("keep_on_screen")
    private val format24Hours = booleanPreferencesKey("format_24_hours")
    private val showSeconds = booleanPreferencesKey("show_seconds")
    private val showDates = booleanPreferencesKey("show_dates")
    private val clockSize = stringPreferencesKey("clock_size")
    private val clockPosition = stringPreferencesKey("clock_position")
    private val clockStyle = stringPreferencesKey("clock_style")

    fun read(): Flow<ClockSettings> = context.settingsDataStore.data.map { p ->
        val d = ClockSettings()
        ClockSettings(
            p[keepOnScreen] ?: d.keepOnScreen,
            p[format24Hours] ?: d.format24Hours,
            p[showSeconds] ?: d.showSeconds,
            p[showDates] ?: d.showDates,
            p[clockSize]?.let(EnumNames::clockSizeOf) ?: d.clockSize,
            p[clockPosition]?.let(EnumNames::clockPositionOf) ?: d.clockPosition,
            p[clockStyle]?.let(EnumNames::clockStyleOf) ?: d.clockStyle,
        )
    }

    /**
     * Every key is written on each call, so after one save the file always holds the whole
     * settings object.
     */
    fun write(preferences: MutablePreferences, settings: ClockSettings) {
        preferences[keepOnScreen] = settings.keepOnScreen
        preferences[format24Hours] = settings.format24Hours
        preferences[showSeconds] = settings.showSeconds
        preferences[showDates] = settings.showDates
        preferences[clockSize] = EnumNames.clockSizeName(settings.clockSize)
        preferences[clockPosition] = EnumNames.clockPositionName(settings.clockPosition)
        preferences[clockStyle] = EnumNames.clockStyleName(settings.clockStyle)
    }
}
