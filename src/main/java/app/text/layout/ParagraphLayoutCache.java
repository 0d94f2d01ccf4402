/*
 * Follows the same caching scheme as the multi-paragraph cache, but for a plain string laid out as
 * one paragraph with no placeholders. Intrinsics are built lazily per layout direction, and the
 * last width-to-height result is memoised. setDensity must supply a non-null density before
 * intrinsics are requested. A density or font scale change resets the paragraph, intrinsics,
 * direction, height memo, stored sizes and dirty flag together. toString reports whether a
 * paragraph is held and unpacks the density pair from lastDensity.
 */
package app.text.layout;

import text.FontResolver;

import geometry.Sizing;

import helpers.TextHelpers;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import mathutil.MathUtil;

import unit.Density;
import metrics.Direction;

import platform.PlatformParagraphIntrinsics;

import shared.SharedUtils;

import text.ParagraphMetrics;
import text.SingleParagraph;
import text.TextStyleSpec;

import textutil.IntValues;

public final class ParagraphLayoutCache {
    public String text;
    public TextStyleSpec style;
    public FontResolver fontFamilyResolver;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public Density density;
    public SingleParagraph paragraph;
    public ParagraphMetrics paragraphIntrinsics;
    public Direction intrinsicsLayoutDirection;
    public TextIntrinsicsCache intrinsicsCache;
    // Density and font scale packed into one long
    public long lastDensity;
    /**
     * Both this and lastIntrinsicWidth start at zero-sized values and return to them whenever
     * setDensity resets the cache.
     */
    public long lastConstraints;
    public long lastIntrinsicWidth;
    /**
     * -1 means no height is cached for any width.
     */
    public int lastInputWidth;
    public int lastHeight;
    /**
     * Cleared to false on every density reset.
     */
    public boolean paragraphDirty;

    public ParagraphLayoutCache(String text, TextStyleSpec style, FontResolver fontFamilyResolver, int maxLines, boolean softWrap, int overflow, int minLines) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.lastDensity = DensityKey.UNSPECIFIED;
        this.lastConstraints = Sizing.intSize(0, 0);
        this.lastIntrinsicWidth = Sizing.rect(0, 0, 0, 0);
        this.lastInputWidth = -1;
        this.lastHeight = -1;
    }

    public final int getHeightForWidth(int width, Direction layoutDirection) {
        int cachedWidth = this.lastInputWidth;
        int cachedHeight = this.lastHeight;
        // Only the most recent width is cached; -1 never matches because it marks an empty cache.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        // Constraints span width 0 to width with unbounded height; the height is rounded up, e.g.
        // 18.5 becomes 19.
        int height = MathUtil.ceilToInt(layoutParagraph(Sizing.constraints(0, width, 0, Integer.MAX_VALUE), layoutDirection).getHeight());
        this.lastInputWidth = width;
        this.lastHeight = height;
        return height;
    }

    public final SingleParagraph layoutParagraph(long constraints, Direction layoutDirection) {
        int lineLimit;
        ParagraphMetrics paragraphIntrinsics = getParagraphIntrinsics(layoutDirection);
        // The width actually used comes from SharedUtils.finalConstraints, given soft wrap,
        // overflow and the widest unwrapped line.
        long finalConstraints = SharedUtils.finalConstraints(constraints, this.softWrap, this.overflow, paragraphIntrinsics.getMaxIntrinsicWidth());
        boolean wrap = this.softWrap;
        int maxLinesValue = this.maxLines;
        int overflowValue = this.overflow;
        // Same rule as the multi-paragraph cache, written inverted. The limit is 1 without soft
        // wrap and with overflow 2 (ellipsis); otherwise maxLines, clamped to at least 1.
        if (wrap || !IntValues.sameValue(overflowValue, 2)) {
            if (maxLinesValue < 1) {
                lineLimit = 1;
            } else {
                lineLimit = maxLinesValue;
            }
        } else {
            lineLimit = 1;
        }
        // Ellipsis depends on overflow only, regardless of soft wrap or the line limit.
        boolean ellipsis = IntValues.sameValue(this.overflow, 2);
        // The cast holds for intrinsics built by getParagraphIntrinsics, which only creates
        // PlatformParagraphIntrinsics.
        return new SingleParagraph((PlatformParagraphIntrinsics) paragraphIntrinsics, lineLimit, ellipsis, finalConstraints);
    }

    public final void setDensity(Density density) {
        long key;
        Density previous = this.density;
        if (density != null) {
            int marker = DensityKey.MARKER;
            // Packing density and font scale into one long lets a single comparison detect a
            // change to either.
            key = DensityKey.pack(density.getDensity(), density.getFontScale());
        } else {
            key = DensityKey.UNSPECIFIED;
        }
        // The first density is recorded without resetting anything.
        if (previous == null) {
            this.density = density;
            this.lastDensity = key;
        } else if (density == null || this.lastDensity != key) {
            // A null density or a changed key, e.g. font scale 1.0 becoming 1.3 at the same
            // density, resets every cached value built for the old density.
            this.density = density;
            this.lastDensity = key;
            this.paragraph = null;
            this.paragraphIntrinsics = null;
            this.intrinsicsLayoutDirection = null;
            this.lastInputWidth = -1;
            this.lastHeight = -1;
            this.lastIntrinsicWidth = Sizing.rect(0, 0, 0, 0);
            this.lastConstraints = Sizing.intSize(0, 0);
            this.paragraphDirty = false;
        }
    }

    public final ParagraphMetrics getParagraphIntrinsics(Direction layoutDirection) {
        ParagraphMetrics intrinsics = this.paragraphIntrinsics;
        // Rebuilt if missing, built for another direction, or stale; the style is first resolved
        // for the requested direction.
        if (intrinsics == null || layoutDirection != this.intrinsicsLayoutDirection || intrinsics.isStale()) {
            this.intrinsicsLayoutDirection = layoutDirection;
            String currentText = this.text;
            TextStyleSpec resolved = TextHelpers.resolveStyle(this.style, layoutDirection);
            Density currentDensity = this.density;
            // Throws NullPointerException if no density was set.
            Intrinsics.checkNotNull(currentDensity);
            FontResolver resolver = this.fontFamilyResolver;
            EmptyList empty = EmptyList.INSTANCE;
            // Both list arguments are passed as the shared empty list.
            intrinsics = new PlatformParagraphIntrinsics(resolved, resolver, currentDensity, currentText, empty, empty);
        }
        this.paragraphIntrinsics = intrinsics;
        return intrinsics;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphLayoutCache(paragraph=");
        sb.append(this.paragraph != null ? "<paragraph>" : "null");
        sb.append(", lastDensity=");
        // The high 32 bits are read as the density and the low 32 bits as the font scale, each as
        // raw float bits.
        long packed = this.lastDensity;
        int marker = DensityKey.MARKER;
        sb.append((Object) ("InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32))
                + ", fontScale=" + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")"));
        sb.append(')');
        return sb.toString();
    }
}
