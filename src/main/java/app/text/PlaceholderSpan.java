/*
 * Replacement span that draws nothing and reports its metrics through getSize. getSize records the
 * paint's font metrics, marks the span laid out, copies ascent, descent and leading into the
 * caller's FontMetricsInt, and returns getAscent. getAscent and getDescent throw until getSize has
 * run, and getFontMetrics throws until fontMetrics is set.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
	public PlaceholderSpan() {
		super();
	}

	/**
	 * Both ascent and descent are set in getSize and can be read only after laidOut is true.
	 */
	public int ascent;

	public int descent;

	/**
	 * laidOut is set at the start of getSize, before the metrics check, so it stays true even if
	 * that check throws.
	 */
	public boolean laidOut;

	public android.graphics.Paint.FontMetricsInt fontMetrics;

	public final android.graphics.Paint.FontMetricsInt getFontMetrics() {
		android.graphics.Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
		if (fontMetricsInt == null) {
			Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
			// If throwUninitializedPropertyAccessException returns, throw null still raises NullPointerException.
			throw null;
		}
		return fontMetricsInt;
	}

	public final int getDescent() {
		if (!this.laidOut) {
			throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
		}
		return this.descent;
	}

	public final int getAscent() {
		if (!this.laidOut) {
			throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
		}
		return this.ascent;
	}

	@Override
	public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y,
			int bottom, Paint paint) {
	}

	@Override
	public final int getSize(Paint paint, CharSequence text, int start, int end,
			android.graphics.Paint.FontMetricsInt fm) {
		this.laidOut = true;
		paint.getTextSize();

		this.fontMetrics = paint.getFontMetricsInt();

		// Font ascent is negative and descent positive, so descent <= ascent means a line height
		// of zero or less.
		if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
			throw new IllegalArgumentException(
					"Invalid fontMetrics: line height can not be negative.".toString());
		}
		// Math.ceil(0.0F) is 0, so ascent and descent both become 0 and getSize returns 0.
		this.ascent = (int) ((float) Math.ceil(0.0F));
		this.descent = (int) ((float) Math.ceil(0.0F));
		if (fm != null) {
			fm.ascent = this.getFontMetrics().ascent;
			fm.descent = this.getFontMetrics().descent;
			fm.leading = this.getFontMetrics().leading;
			// With descent 0 the bound is 0. An ascent of 3 is clamped to 0, while a usual ascent
			// such as -20 is kept.
			if (fm.ascent > -this.getDescent()) {
				fm.ascent = -this.getDescent();
			}

			// top and bottom are widened so they never lie inside ascent and descent. Example: a
			// paint top of -24 with ascent -20 gives top -24.
			fm.top = Math.min(this.getFontMetrics().top, fm.ascent);
			fm.bottom = Math.max(this.getFontMetrics().bottom, fm.descent);
		}

		return this.getAscent();
	}
}
