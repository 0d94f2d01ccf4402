/*
 * Holds every argument of a renderClockControls call and replays that call when it is invoked with
 * a composer. This lets the same controls be recomposed later with the modifier, state, colors,
 * callbacks and flags they were first given.
 */
package app.clock.coroutine;

import composition.Composer;

import composition.ComposerKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import uicore.Modifier;

import colors.ClockColors;

import composables.ClockComposables;

import clockstate.ClockUiState;

import kotlin.Unit;

public final class ClockControls extends Lambda implements Function2 {
    public final Modifier $this_renderClockControls;
    public final ClockUiState $state;
    public final ClockColors $colors;
    public final int $$dirty;
    public final Function0 $onLeft;
    public final Function0 $onRight;
    public final Function0 $onScreen;
    public final Function0 $onNight;
    public final int $$changed;

    public ClockControls(Modifier modifier, ClockUiState state, ClockColors colors, int dirty, Function0 onLeft, Function0 onRight, Function0 onScreen, Function0 onNight, int changed) {
        super(2);
        this.$this_renderClockControls = modifier;
        this.$state = state;
        this.$colors = colors;
        this.$$dirty = dirty;
        this.$onLeft = onLeft;
        this.$onRight = onRight;
        this.$onScreen = onScreen;
        this.$onNight = onNight;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Setting bit 0 before updateChangedFlags means a stored $$changed of 0 is passed on as if
        // it were 1.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        ClockComposables.renderClockControls(this.$this_renderClockControls, this.$state, this.$colors, this.$$dirty, this.$onLeft, this.$onRight, this.$onScreen, this.$onNight, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
