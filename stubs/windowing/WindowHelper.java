// Stand-in for androidx.core's WindowCompat plus ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner.
package windowing;

import android.view.View;
import android.view.Window;

import java.util.Map;
import java.util.WeakHashMap;

public final class WindowHelper {
    private static final Map<View, Object> lifecycleOwners = new WeakHashMap<>();
    private static final Map<View, Object> viewModelStoreOwners = new WeakHashMap<>();

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // Calls the API 30 Window method directly, while WindowCompat falls back to system UI
        // visibility flags on older releases.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static synchronized Object findOwner(Map<View, Object> owners, View view) {
        for (Object node = view; node instanceof View; node = ((View) node).getParent()) {
            Object owner = owners.get(node);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static Object findLifecycleOwner(View view) {
        return findOwner(lifecycleOwners, view);
    }

    public static synchronized void setLifecycleOwner(View view, Object owner) {
        lifecycleOwners.put(view, owner);
    }

    public static Object findViewModelStoreOwner(View view) {
        return findOwner(viewModelStoreOwners, view);
    }

    public static synchronized void setViewModelStoreOwner(View view, Object owner) {
        viewModelStoreOwners.put(view, owner);
    }
}
