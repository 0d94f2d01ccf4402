// Stand-in for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (its layer block).
package a0;

import kotlin.jvm.functions.Function1;

public final class S_2 {
    public final Function1<Object, Object> g0;

    public S_2(Function1<Object, Object> layerBlock) {
        this.g0 = layerBlock;
    }
}
