package app.clock.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private var store: DataStore<Preferences>? = null

/** The app's one settings store, a preferences file under the files dir. */
val Context.settingsDataStore: DataStore<Preferences>
    get() = synchronized(File::class) {
        store ?: PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            File(applicationContext.filesDir, "datastore/settings.preferences_pb")
        }.also { store = it }
    }
