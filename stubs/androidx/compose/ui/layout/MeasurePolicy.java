// Stand-in for MeasurePolicy.
package androidx.compose.ui.layout;

import java.util.List;

import layout.MeasureScope;

public interface MeasurePolicy {
    /** Measures the children (measurables) within packed constraints. */
    MeasureResult f(MeasureScope scope, List measurables, long constraints);
}
