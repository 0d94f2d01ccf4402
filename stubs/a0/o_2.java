// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (its layer block).
package a0;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    public Function1<Object, Object> Q;

    public o_2(Function1<Object, Object> layerBlock) {
        this.Q = layerBlock;
    }
}
