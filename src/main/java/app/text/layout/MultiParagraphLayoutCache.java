/*
 * Holds the inputs for laying out an annotated text with placeholders and caches what it derives.
 * That means paragraph intrinsics per layout direction and the last width-to-height result.
 * setDensity must supply a non-null density before getParagraphIntrinsics or createMultiParagraph
 * run, since both check it and throw otherwise. A density or font scale change clears the
 * intrinsics, layout and height caches, and intrinsics are also rebuilt on a direction change or
 * when they report stale. getHeightForWidth drives layoutMultiParagraph, which pulls intrinsics.
 * createMultiParagraph wraps a laid-out group with its inputs and a constrained size.
 */
package app.text.layout;

import text.FontResolver;

import geometry.Sizing;

import helpers.TextHelpers;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import mathutil.MathUtil;

import unit.Density;
import metrics.Direction;

import shared.SharedUtils;

import text.AnnotatedText;
import text.GroupIntrinsics;
import text.LayoutInput;
import text.LayoutResult;
import text.ParagraphGroup;
import text.TextStyleSpec;

import textutil.IntValues;

public final class MultiParagraphLayoutCache {
    public AnnotatedText text;
    public TextStyleSpec style;
    public FontResolver fontFamilyResolver;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public List placeholders;
    public Density density;
    public GroupIntrinsics paragraphIntrinsics;
    public TextIntrinsicsCache intrinsicsCache;
    public Direction intrinsicsLayoutDirection;
    public LayoutResult layoutCache;
    /**
     * Packed density and font scale of the current density, compared in setDensity to detect a
     * change.
     */
    public long lastKey;
    /**
     * Width and height of the last getHeightForWidth call; -1 means nothing is cached.
     */
    public int lastInputWidth;
    public int lastHeight;

    public MultiParagraphLayoutCache(AnnotatedText text, TextStyleSpec style, FontResolver fontFamilyResolver, int maxLines, boolean softWrap, int overflow, int minLines, List placeholders) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastKey = DensityKey.UNSPECIFIED;
        this.lastInputWidth = -1;
        this.lastHeight = -1;
    }

    public final int getHeightForWidth(int width, Direction layoutDirection) {
        int cachedWidth = this.lastInputWidth;
        int cachedHeight = this.lastHeight;
        // Single-entry memo: only the last width is kept, so alternating widths 100 and 200
        // recompute each time.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        // Lays out with width from 0 to width and unbounded height, then rounds the height up,
        // e.g. 41.2 becomes 42.
        int height = MathUtil.ceilToInt(layoutMultiParagraph(Sizing.constraints(0, width, 0, Integer.MAX_VALUE), layoutDirection).height);
        this.lastInputWidth = width;
        this.lastHeight = height;
        return height;
    }

    public final ParagraphGroup layoutMultiParagraph(long constraints, Direction layoutDirection) {
        int lineLimit;
        GroupIntrinsics paragraphIntrinsics = getParagraphIntrinsics(layoutDirection);
        // The wrap and overflow settings and the widest unwrapped line go to
        // SharedUtils.finalConstraints to get the width actually used.
        long finalConstraints = SharedUtils.finalConstraints(constraints, this.softWrap, this.overflow, paragraphIntrinsics.getMaxIntrinsicWidth());
        boolean wrap = this.softWrap;
        int maxLinesValue = this.maxLines;
        int overflowValue = this.overflow;
        // Without soft wrap and with overflow equal to 2 (ellipsis) the limit is 1. Otherwise
        // maxLines is used, raised to at least 1, e.g. 0 gives 1 and 3 gives 3.
        if (!wrap && IntValues.sameValue(overflowValue, 2)) {
            lineLimit = 1;
        } else if (maxLinesValue < 1) {
            lineLimit = 1;
        } else {
            lineLimit = maxLinesValue;
        }
        // Ellipsis follows overflow alone, so with soft wrap on and overflow 2 the limit is
        // maxLines yet ellipsis is still set.
        boolean ellipsis = IntValues.sameValue(this.overflow, 2);
        return new ParagraphGroup(paragraphIntrinsics, finalConstraints, lineLimit, ellipsis);
    }

    public final void setDensity(Density density) {
        long key;
        Density previous = this.density;
        if (density != null) {
            int marker = DensityKey.MARKER;
            // Density and font scale share one long, so a change to either gives a different key.
            key = DensityKey.pack(density.getDensity(), density.getFontScale());
        } else {
            key = DensityKey.UNSPECIFIED;
        }
        // The first density is recorded without clearing anything.
        if (previous == null) {
            this.density = density;
            this.lastKey = key;
        } else if (density == null || this.lastKey != key) {
            // A null density or a different key drops intrinsics, layout and the height memo; the
            // same density again, e.g. 2.0 with scale 1.0 twice, keeps them.
            this.density = density;
            this.lastKey = key;
            this.paragraphIntrinsics = null;
            this.layoutCache = null;
            this.lastHeight = -1;
            this.lastInputWidth = -1;
        }
    }

    public final GroupIntrinsics getParagraphIntrinsics(Direction layoutDirection) {
        GroupIntrinsics intrinsics = this.paragraphIntrinsics;
        // Rebuilt when missing, when built for another direction, or when stale; otherwise the
        // same object is returned and stored again.
        if (intrinsics == null || layoutDirection != this.intrinsicsLayoutDirection || intrinsics.isStale()) {
            this.intrinsicsLayoutDirection = layoutDirection;
            AnnotatedText currentText = this.text;
            TextStyleSpec resolved = TextHelpers.resolveStyle(this.style, layoutDirection);
            Density currentDensity = this.density;
            // Throws if setDensity has not supplied a density yet.
            Intrinsics.checkNotNull(currentDensity);
            FontResolver resolver = this.fontFamilyResolver;
            List currentPlaceholders = this.placeholders;
            // A null placeholder list is treated as empty.
            List list = currentPlaceholders == null ? EmptyList.INSTANCE : currentPlaceholders;
            intrinsics = new GroupIntrinsics(currentText, resolved, list, currentDensity, resolver);
        }
        this.paragraphIntrinsics = intrinsics;
        return intrinsics;
    }

    public final LayoutResult createMultiParagraph(Direction layoutDirection, long constraints, ParagraphGroup paragraphGroup) {
        // Reported width is the narrower of the widest line and the group width, e.g. 120.4 and
        // 200 give 120.4, rounded up to 121 below.
        float min = Math.min(paragraphGroup.intrinsics.getMaxIntrinsicWidth(), paragraphGroup.width);
        AnnotatedText currentText = this.text;
        TextStyleSpec currentStyle = this.style;
        List currentPlaceholders = this.placeholders;
        List list = currentPlaceholders == null ? EmptyList.INSTANCE : currentPlaceholders;
        int overflowValue = this.overflow;
        boolean wrap = this.softWrap;
        int maxLinesValue = this.maxLines;
        Density currentDensity = this.density;
        Intrinsics.checkNotNull(currentDensity);
        // Records the inputs the layout was made with, together with the constraints.
        LayoutInput input = new LayoutInput(currentText, currentStyle, list, maxLinesValue, wrap, overflowValue, currentDensity, layoutDirection, this.fontFamilyResolver, constraints);
        // Rounded width and height are clamped into the given constraints to form the final size.
        long size = Sizing.constrain(constraints, Sizing.intSize(MathUtil.ceilToInt(min), MathUtil.ceilToInt(paragraphGroup.height)));
        return new LayoutResult(input, paragraphGroup, size);
    }
}
