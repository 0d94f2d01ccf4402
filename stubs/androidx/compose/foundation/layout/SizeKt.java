// Stand-in for androidx.compose.foundation.layout.SizeKt (square size, dp).
package androidx.compose.foundation.layout;

import uicore.Modifier;
import uicore.Modifiers;

public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return Modifiers.size(modifier, size, size);
    }
}
