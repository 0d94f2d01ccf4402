/*
 * Works out a minimum height for a given minimum line count. It measures, once per instance, the
 * height of one-line and two-line sample text in the style resolved for the layout direction. The
 * first height is the base and the difference is the per-line slope, both kept for later calls.
 * getConstrainedWidth returns the input constraints with width bounds untouched and only the
 * minimum height replaced.
 */
package app.text.layout;

import text.FontResolver;

import geometry.Sizing;

import helpers.TextHelpers;

import metrics.ConstraintBits;
import unit.Density;
import metrics.Direction;

import text.TextStyleSpec;

public final class TextIntrinsicsCache {
    public final Density density;
    public final FontResolver fontFamilyResolver;
    public final Direction layoutDirection;
    public final TextStyleSpec textStyle;
    public final TextStyleSpec resolvedStyle;
    // Height of a single line
    public float cachedBase;
    // Extra height of each further line
    public float cachedSlope;
    public static TextIntrinsicsCache sharedInstance;

    public TextIntrinsicsCache(Direction layoutDirection, TextStyleSpec textStyle, Density density, FontResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = TextHelpers.resolveStyle(textStyle, layoutDirection);
        // NaN marks the line metrics as not yet measured.
        this.cachedBase = Float.NaN;
        this.cachedSlope = Float.NaN;
    }

    public final long getConstrainedWidth(long constraints, int minLines) {
        float base = this.cachedBase;
        float slope = this.cachedSlope;
        if (Float.isNaN(base) || Float.isNaN(slope)) {
            String singleLine = TextMeasureSamples.singleLineSample;
            long singleLineConstraints = Sizing.constraintsWithDefaults(0, 0, 15);
            FontResolver resolver = this.fontFamilyResolver;
            base = TextHelpers.measureParagraph(singleLine, this.resolvedStyle, singleLineConstraints, this.density, resolver, 1).getHeight();
            long multiLineConstraints = Sizing.constraintsWithDefaults(0, 0, 15);
            slope = TextHelpers.measureParagraph(TextMeasureSamples.multiLineSample, this.resolvedStyle, multiLineConstraints, this.density, this.fontFamilyResolver, 2).getHeight() - base;
            this.cachedBase = base;
            this.cachedSlope = slope;
        }
        int minHeight = 0;
        // Example: base 20, slope 18, minLines 3 gives round(18 * 2 + 20) = 56, lowered to the max
        // height if that is smaller, e.g. 50.
        if (minLines != 1) {
            int round = Math.round(slope * (minLines - 1) + base);
            // A negative result, e.g. minLines 0 with slope above base, leaves the minimum at 0.
            if (round >= 0) {
                minHeight = round;
            }
            int maxHeight = ConstraintBits.getMaxHeight(constraints);
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            // With one line the incoming minimum height is kept as is.
            minHeight = ConstraintBits.getMinHeight(constraints);
        }
        return Sizing.constraints(ConstraintBits.getMinWidth(constraints), ConstraintBits.getMaxWidth(constraints), minHeight, ConstraintBits.getMaxHeight(constraints));
    }
}
