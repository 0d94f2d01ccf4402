/*
 * Captures the view models, the four callbacks and both flag words, and replays renderClockScreen
 * with them when invoked with a composer. The incoming changed value is unboxed but not used.
 */
package app.clock.coroutine;

import composition.Composer;

import composition.ComposerKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import composables.ClockComposables;

import com.zalnelix.clock.ad.AdViewModel;

import com.zalnelix.clock.feature.clock.ClockViewModel;

import kotlin.Unit;

public final class ClockScreenContent extends Lambda implements Function2 {
    public final ClockViewModel $viewModel;
    public final AdViewModel $adViewModel;
    public final Function0 $onLeft;
    public final Function0 $onRight;
    public final Function0 $onScreen;
    public final Function0 $onNight;
    public final int $changed;
    public final int $dirty;

    public ClockScreenContent(ClockViewModel viewModel, AdViewModel adViewModel, Function0 onLeft, Function0 onRight, Function0 onScreen, Function0 onNight, int changed, int dirty) {
        super(2);
        this.$viewModel = viewModel;
        this.$adViewModel = adViewModel;
        this.$onLeft = onLeft;
        this.$onRight = onRight;
        this.$onScreen = onScreen;
        this.$onNight = onNight;
        this.$changed = changed;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // $changed gets bit 0 set before updateChangedFlags, while $dirty is passed through
        // unchanged.
        ClockComposables.renderClockScreen(this.$viewModel, this.$adViewModel, this.$onLeft, this.$onRight, this.$onScreen, this.$onNight, (Composer) composer, ComposerKt.updateChangedFlags(this.$changed | 1), this.$dirty);
        return Unit.INSTANCE;
    }
}
