// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode (a node that may take part in a drag session).
package draganddrop;

import node.TraversableNode;

public class DragEvent implements TraversableNode {
    public boolean isAttached;
    public DragTarget target;
    /** The owner view of the node's tree (a platform.DragHost once attached). */
    public Object owner;
    /** Bounds in the owner, in px. */
    public float left, top, width, height;
}
