/*
 * Checks the order in which DataCollectionConfig decides collection for app "x". With nothing set
 * it is on. A false firebase_data_collection_default_enabled in the manifest meta-data turns it
 * off. A true value under that key, in the device-protected preferences named for "x", wins over
 * the meta-data.
 */
package firebase.config;

import static org.junit.Assert.*;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    @Test
    public void preferencesThenManifestMetaDataThenOn() {
        var app = RuntimeEnvironment.getApplication();
        String key = "firebase_data_collection_default_enabled";
        assertTrue(new DataCollectionConfig(app, "x").dataCollectionEnabled);
        var meta = new Bundle();
        meta.putBoolean(key, false);
        // Robolectric's package info is edited in place, and each new DataCollectionConfig then
        // sees the false.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        assertFalse(new DataCollectionConfig(app, "x").dataCollectionEnabled);
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:x", 0)
                .edit().putBoolean(key, true).commit();
        assertTrue(new DataCollectionConfig(app, "x").dataCollectionEnabled);
    }
}
