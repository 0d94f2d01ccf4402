// Stand-in for MeasureResult.
package androidx.compose.ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import layout.GraphicsContext;

public class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    private final Function1 placementBlock;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /**
     * Takes the placement scope as an argument, whereas Compose's placeChildren takes none.
     */
    public void placeChildren(GraphicsContext scope) {
        placementBlock.invoke(scope);
    }
}
