// Stand-in for SimpleGraphicsLayerModifier (its layer block).
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

public final class SimpleGraphicsLayerModifier {
    public final Function1<Object, Object> g0;

    public SimpleGraphicsLayerModifier(Function1<Object, Object> layerBlock) {
        this.g0 = layerBlock;
    }
}
