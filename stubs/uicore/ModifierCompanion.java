// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier).
package uicore;

import java.util.List;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public void addElementsTo(List<Modifier> out) {
    }
}
