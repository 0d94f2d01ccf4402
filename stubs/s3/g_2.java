// Stand-in for the ad SDK's client logger.
package s3;

import android.util.Log;

public final class g_2 {
    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
