// Stand-in for androidx.compose.ui.node.TraversableNode.
package node;

/**
 * Declares no traverseKey, which Compose's TraversableNode requires.
 */
public interface TraversableNode {
}
