// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (node constructor and setters).
package nodes;

import composition.CompositionLocalMap;
import kotlin.Unit;
import node.LayoutNode;
import uicore.Modifier;

public final class NodeOperations {
    private NodeOperations() {
    }

    public static final NodeFactory constructor = LayoutNode::new;

    /**
     * Only writes the field; in Compose, setting a layout node's measure policy also requests
     * remeasurement.
     */
    public static final NodeBlock setMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };

    public static final NodeBlock setCompositionLocalMap = (node, value) -> {
        ((LayoutNode) node).compositionLocalMap = (CompositionLocalMap) value;
        return Unit.INSTANCE;
    };

    public static final NodeBlock setCompositeKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    public static final NodeBlock setModifier = (node, value) -> {
        ((LayoutNode) node).modifier = (Modifier) value;
        return Unit.INSTANCE;
    };
}
