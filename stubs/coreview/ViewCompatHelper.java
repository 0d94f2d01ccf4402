// Stand-in for androidx.core.view.ViewCompat (the static field its inlined helpers touch).
package coreview;

import java.lang.reflect.Field;

public final class ViewCompatHelper {
    public static Field cachedField;
}
