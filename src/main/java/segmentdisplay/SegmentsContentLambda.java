/*
 * Captures every argument of one ClockUiUtils.drawDigitsRow call so that invoke can repeat the
 * call with whichever Composer it is given. Nothing else is done with the stored values.
 */
package segmentdisplay;

import composition.ComposerKt;

import composition.Composer;

import kotlin.Unit;

import app.clock.ui.ClockUiUtils;

import uicore.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class SegmentsContentLambda extends Lambda implements Function2 {
    public final int value;
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final int digitCount;
    public final float segmentThickness;
    public final float segmentGap;
    public final float spacing;
    /**
     * The caller's changed flags. invoke ORs in bit 1 and passes the result through
     * ComposerKt.updateChangedFlags rather than reusing the value directly.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of drawDigitsRow.
     */
    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second invoke argument is only unboxed and then discarded, so the captured changed
        // value alone drives the flags passed on. A non-Number in that position throws
        // ClassCastException.
        ClockUiUtils.drawDigitsRow(this.value, this.modifier, this.activeColor, this.inactiveColor, this.digitCount, this.segmentThickness, this.segmentGap, this.spacing, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public SegmentsContentLambda(int value, Modifier modifier, long activeColor, long inactiveColor, int digitCount, float segmentThickness, float segmentGap, float spacing, int changed, int defaults) {
        super(2);
        this.value = value;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.digitCount = digitCount;
        this.segmentThickness = segmentThickness;
        this.segmentGap = segmentGap;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }
}
