package app.generated;

import H.v_2;

import O5.p_2;

import T.o_2;

import Y5.e_2;

import Z5.i_2;

import a0.u_2;

import j6.B_2;

import y0.E_2;

/**
 * Two-argument lambda that passes every captured value on to B_2.a, so all fields must stay in the
 * order that call expects.
 */
public final class ContentLambda extends i_2 implements e_2 {
	public final String route;
	public final o_2 navigator;
	public final E_2 state;
	public final Y5.c_2 onItemClick;
	public final int index;
	public final boolean enabled;
	public final int width;
	public final int height;
	public final u_2 modifier;
	public final int changed;
	public final int flags;

	public ContentLambda(String route, o_2 navigator, E_2 state, Y5.c_2 onItemClick, int index, boolean enabled,
			int width, int height, u_2 modifier, int changed, int flags) {
		// Arity 2 matches the two parameters of e.
		super(2);
		this.route = route;
		this.navigator = navigator;
		this.state = state;
		this.onItemClick = onItemClick;
		this.index = index;
		this.enabled = enabled;
		this.width = width;
		this.height = height;
		this.modifier = modifier;
		this.changed = changed;
		this.flags = flags;
	}

	@Override
	public final Object e(Object p1, Object p2) {
		H.o_2 composer = (H.o_2) p1;
		((Number) p2).intValue();
		// The lowest bit of changed is forced on before v_2.l, and that result, not the raw field,
		// is passed on.
		int updatedChanged = v_2.l(changed | 1);
		int height = this.height;
		u_2 modifier = this.modifier;
		B_2.a(route, navigator, state, onItemClick, index, enabled, width, height, modifier, composer,
				updatedChanged, flags);
		return p_2.a;
	}
}
