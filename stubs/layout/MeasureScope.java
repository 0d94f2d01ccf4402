// Stand-in for androidx.compose.ui.layout.MeasureScope.
package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import unit.Density;

public interface MeasureScope extends Density {
    /** The result of a measure: size, alignment lines and the block that places the children. */
    default p0.x_2 layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new p0.x_2(width, height, alignmentLines, placementBlock);
    }
}
