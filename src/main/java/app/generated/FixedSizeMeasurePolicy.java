/*
 * Measure policy that sizes its layout to the minimum width and height of the incoming
 * constraints. It passes no alignment lines and a placement block that only returns Unit.
 */
package app.generated;

import kotlin.collections.MapsKt;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import layout.MeasureScope;

public final class FixedSizeMeasurePolicy implements MeasurePolicy {
	@Override
	public final MeasureResult f(MeasureScope scope, List list, long constraints) {
		// Example: a width range of 100 to 300 and a height range of 0 to 50 give a 100 by 0
		// layout. The measurables in list are not measured.
		int width = metrics.ConstraintBits.getMinWidth(constraints);
		int height = metrics.ConstraintBits.getMinHeight(constraints);
		// The shared INSTANCE has kind 1, so the block always returns Unit.
		ValueLambda block = ValueLambda.INSTANCE;
		return scope.layout(width, height, MapsKt.emptyMap(), block);
	}

	/**
	 * One shared instance is enough, because the policy holds no state.
	 */
	public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();
}
