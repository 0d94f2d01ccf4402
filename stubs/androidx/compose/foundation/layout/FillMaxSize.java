// Stand-in for Compose foundation's fillMaxSize() modifier.
package androidx.compose.foundation.layout;

import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Modifiers;

public final class FillMaxSize {
    public static final Modifier c = Modifiers.fill(ModifierCompanion.instance, 1f, 1f);
}
