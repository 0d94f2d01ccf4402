// Stand-in for androidx.compose.ui.layout.MeasureScope.
package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import unit.Density;
import androidx.compose.ui.layout.MeasureResult;

public interface MeasureScope extends Density {
    /** The result of a measure: size, alignment lines and the block that places the children. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
