/*
 * Holds the arguments of one ClockUiUtils.drawDigit call for a single digit's SegmentsState, and
 * repeats that call with the Composer given to invoke.
 */
package segmentdisplay;

import composition.ComposerKt;

import composition.Composer;

import kotlin.Unit;

import app.clock.ui.ClockUiUtils;

import uicore.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class SegmentsSlotLambda extends Lambda implements Function2 {
    public final SegmentsState segmentsState;
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final float segmentThickness;
    public final float segmentGap;
    /**
     * ORed with 1 and passed through ComposerKt.updateChangedFlags on each invoke. Unlike the
     * digits-row lambda, there is no defaults mask to forward.
     */
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming integer argument is unboxed only; its value never reaches drawDigit.
        ClockUiUtils.drawDigit(this.segmentsState, this.modifier, this.activeColor, this.inactiveColor, this.segmentThickness, this.segmentGap, composer, ComposerKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public SegmentsSlotLambda(SegmentsState segmentsState, Modifier modifier, long activeColor, long inactiveColor, float segmentThickness, float segmentGap, int changed) {
        super(2);
        this.segmentsState = segmentsState;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.segmentThickness = segmentThickness;
        this.segmentGap = segmentGap;
        this.changed = changed;
    }
}
