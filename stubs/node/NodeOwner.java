// Stand-in for androidx.compose.ui.node.Owner (the view that hosts a node tree).
package node;

public interface NodeOwner {
}
