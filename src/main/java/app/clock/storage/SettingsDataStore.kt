/*
 * Gives every Context the same preferences DataStore for the settings file. The store is built on
 * first access and cached by file, so later calls get the same instance.
 */
package app.clock.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One store per file: DataStore allows only one active instance per file in a process. */
private val stores = HashMap<File, DataStore<Preferences>>()

/** The app's one settings store, a preferences file under the files dir. */
val Context.settingsDataStore: DataStore<Preferences>
    get() = File(applicationContext.filesDir, "datastore/settings.preferences_pb").let { file ->
        synchronized(stores) {
            // The store's scope runs on the IO dispatcher under a SupervisorJob, so one failed
            // child job does not cancel the whole scope.
            stores.getOrPut(file) { PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) { file } }
        }
    }
