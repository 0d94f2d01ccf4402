// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (makes a layout node).
package nodes;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
