package app.generated;

import composition.ComposerKt;

import kotlin.Unit;

import uicore.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorProducer;

import androidx.compose.foundation.text.BasicTextKt;

import text.TextStyleSpec;

/**
 * Two-argument lambda that passes every captured value on to BasicTextKt.a, so all fields must stay in the
 * order that call expects.
 */
public final class ContentLambda extends Lambda implements Function2 {
	public final String route;
	public final Modifier navigator;
	public final TextStyleSpec state;
	public final kotlin.jvm.functions.Function1 onItemClick;
	public final int index;
	public final boolean enabled;
	public final int width;
	public final int height;
	public final ColorProducer modifier;
	public final int changed;
	public final int flags;

	public ContentLambda(String route, Modifier navigator, TextStyleSpec state, kotlin.jvm.functions.Function1 onItemClick, int index, boolean enabled,
			int width, int height, ColorProducer modifier, int changed, int flags) {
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
	public final Object invoke(Object p1, Object p2) {
		composition.Composer composer = (composition.Composer) p1;
		((Number) p2).intValue();
		// The lowest bit of changed is forced on before updateChangedFlags, and that result, not the raw field,
		// is passed on.
		int updatedChanged = ComposerKt.updateChangedFlags(changed | 1);
		int height = this.height;
		ColorProducer modifier = this.modifier;
		BasicTextKt.a(route, navigator, state, onItemClick, index, enabled, width, height, modifier, composer,
				updatedChanged, flags);
		return Unit.INSTANCE;
	}
}
