// Stand-in for androidx.compose.ui.layout.Placeable (a measured child; placing it records its position and layer).
package layout;

import kotlin.jvm.functions.Function1;

public class Placeable {
    public int width;
    public int height;
    /** Apparent-to-real offset (packed IntOffset) added by the placement helpers. */
    public long offset;
    /** Where it was placed (packed IntOffset), its z-index and layer block. */
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    public boolean placed;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Only records its arguments; in Compose, placeAt is abstract and protected.
     */
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
    }
}
