// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding on all sides, dp).
package androidx.compose.foundation.layout;

import uicore.Modifier;
import uicore.Modifiers;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return Modifiers.padding(modifier, all, all, all, all);
    }
}
