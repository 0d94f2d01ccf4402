// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (requireOwner).
package node;

import draganddrop.DragEvent;

public final class Nodes {
    private Nodes() {
    }

    public static Object requireOwner(DragEvent node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
