package app.generated;

import O5.p_2;

import Z5.i_2;

import p0.G_2;

/**
 * kind 0 turns a Number into a long; any other kind returns p_2.a.
 */
public final class ValueLambda extends i_2 implements Y5.c_2 {
	public final int kind;

	public ValueLambda(int kind) {
		super(1);
		this.kind = kind;
	}

	@Override
	public final Object h(Object p1) {
		switch (kind) {
			case 0:
				return ((Number) p1).longValue();

			default:
				// The argument must still be a G_2, or the cast throws.
				G_2 g = (G_2) p1;
				return p_2.a;
		}
	}

	public static final ValueLambda INSTANCE = new ValueLambda(1);
}
