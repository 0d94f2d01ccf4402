// Stand-in for the (node, value) setter blocks of androidx.compose.ui.node.ComposeUiNode.
package nodes;

import kotlin.jvm.functions.Function2;

public interface NodeBlock extends Function2<Object, Object, Object> {
}
