// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (places children within a parent of known width).
package layout;

import geometry.IntOffsets;
import kotlin.jvm.functions.Function1;

public class GraphicsContext {
    public final int parentWidth;
    public final boolean rtl;

    public GraphicsContext(int parentWidth, boolean rtl) {
        this.parentWidth = parentWidth;
        this.rtl = rtl;
    }

    /** Motion frame-of-reference hook before a placement; nothing to track without lookahead. */
    public static void beginPlacement(GraphicsContext scope, Placeable placeable) {
    }

    public static void place(GraphicsContext scope, Placeable placeable, int x, int y) {
        placeable.placeAt(IntOffsets.plus(IntOffsets.pack(x, y), placeable.offset), 0f, null);
    }

    /** Like place, with x mirrored in a right-to-left parent. */
    public static void placeRelative(GraphicsContext scope, Placeable placeable, int x, int y) {
        place(scope, placeable, scope.rtl ? scope.parentWidth - placeable.width - x : x, y);
    }

    /** placeWithLayer at (0, 0): the placeable is placed with the layer block. */
    public static void placeWithLayer(GraphicsContext scope, Placeable placeable, Function1 layerBlock) {
        // Always at (0, 0) with z-index 0; Compose's placeWithLayer takes x, y and zIndex.
        placeable.placeAt(IntOffsets.plus(0L, placeable.offset), 0f, layerBlock);
    }
}
