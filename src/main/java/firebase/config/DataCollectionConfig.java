/*
 * Decides once, at construction, whether data collection is enabled. A value stored in the per-key
 * shared preferences wins; otherwise the manifest meta-data entry is used. If neither is present,
 * or the package lookup throws NameNotFoundException, the result stays true.
 */
package firebase.config;

import contextutil.StorageContexts;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey) {
        boolean defaultEnabled = true;
        Context appContext = StorageContexts.storageContext(context);
        // Each persistence key gets its own preference file, so instances built with different
        // keys read separate settings.
        SharedPreferences dcPrefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        if (dcPrefs.contains("firebase_data_collection_default_enabled")) {
            defaultEnabled = dcPrefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = appContext.getPackageManager();
                if (pm != null) {
                    // 128 is PackageManager.GET_META_DATA, which is needed for appInfo.metaData to
                    // be filled.
                    ApplicationInfo appInfo = pm.getApplicationInfo(appContext.getPackageName(), 128);
                    if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        defaultEnabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = defaultEnabled;
    }
}
