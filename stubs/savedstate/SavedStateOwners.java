// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.
package savedstate;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import windowing.WindowHelper;

public final class SavedStateOwners {
    /**
     * Owners are kept in a weak map rather than as a view tag.
     */
    private static final Map<View, Object> owners = new WeakHashMap<>();

    public static Object find(View view) {
        return WindowHelper.findOwner(owners, view);
    }

    public static void set(View view, Object owner) {
        synchronized (WindowHelper.class) {
            owners.put(view, owner);
        }
    }
}
