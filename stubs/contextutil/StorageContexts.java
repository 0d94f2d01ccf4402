// Stand-in for firebase-common's direct-boot-safe storage context.
package contextutil;

import android.content.Context;
import android.os.Build;

public final class StorageContexts {
    public static Context storageContext(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context;
    }
}
