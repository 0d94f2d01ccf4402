/*
 * Keeps only the context passed in; it loads nothing itself and holds no other state.
 */
package app.nativead;

import android.content.Context;

/** The app-wide native-ad service: holds the context ads are loaded with. */
public final class AdService {
    public final Context context;

    public AdService(Context context) {
        this.context = context;
    }
}
