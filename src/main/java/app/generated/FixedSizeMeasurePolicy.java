package app.generated;

import P5.s_2;

import java.util.List;

import p0.w_2;
import p0.x_2;
import p0.y_2;

public final class FixedSizeMeasurePolicy implements w_2 {
	@Override
	public final x_2 f(y_2 scope, List list, long constraints) {
		// The size comes only from constraints; the list of children is never read.
		int width = J0.a_2.h(constraints);
		int height = J0.a_2.g(constraints);
		// The shared INSTANCE has kind 1, so the block always returns p_2.a.
		ValueLambda block = ValueLambda.INSTANCE;
		return scope.V(width, height, s_2.D, block);
	}

	public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();
}
