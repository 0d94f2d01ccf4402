// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (this host has no composed modifiers).
package common;

import composition.Composer;
import uicore.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
