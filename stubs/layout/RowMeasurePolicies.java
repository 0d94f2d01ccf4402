// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package layout;

import composition.Composer;
import uicore.Alignment;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, Alignment verticalAlignment, Composer composer, int changed) {
        // Ignores composer and changed; Compose remembers this policy.
        return new RowMeasurePolicy(false, arrangement.getSpacing(), arrangement.getBias(), verticalAlignment.verticalBias);
    }
}
