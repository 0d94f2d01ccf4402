// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package p0;

import java.util.List;

import layout.MeasureScope;

public interface w_2 {
    /** Measures the children (measurables) within packed constraints. */
    x_2 f(MeasureScope scope, List measurables, long constraints);
}
