// Stand-in for BlockGraphicsLayerModifier (its layer block).
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier {
    public Function1<Object, Object> Q;

    public BlockGraphicsLayerModifier(Function1<Object, Object> layerBlock) {
        this.Q = layerBlock;
    }
}
