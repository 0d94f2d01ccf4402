// Stand-in for androidx.compose.ui.platform.DragAndDropModifierOnDragListener (the nodes interested in the drag session).
package platform;

import java.util.LinkedHashSet;
import java.util.Set;

public class DragManager {
    public final Set<Object> targets = new LinkedHashSet<>();
}
