package app.generated;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import layout.GraphicsContext;

/**
 * kind 0 turns a Number into a long; any other kind returns Unit.
 */
public final class ValueLambda extends Lambda implements kotlin.jvm.functions.Function1 {
	public final int kind;

	public ValueLambda(int kind) {
		super(1);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (kind) {
			case 0:
				return ((Number) p1).longValue();

			default:
				// The argument must still be a GraphicsContext, or the cast throws.
				GraphicsContext g = (GraphicsContext) p1;
				return Unit.INSTANCE;
		}
	}

	public static final ValueLambda INSTANCE = new ValueLambda(1);
}
