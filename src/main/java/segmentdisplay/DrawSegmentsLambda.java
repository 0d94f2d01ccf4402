/*
 * Draws a seven-segment digit on a canvas. invoke turns the canvas size and the captured
 * SegmentsState flags into seven SegmentData axis lines, trims each one by the gap, traces a
 * six-point bar around it and fills it in the active or inactive color. All inputs come from
 * constructor fields, so each call redraws the same digit at the size the DrawScope reports.
 */
package segmentdisplay;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import geometry.Size;

import kotlin.jvm.internal.Lambda;

import graphics.ComposePath;

import androidx.compose.ui.graphics.a_2;

import android.graphics.Path;

import drawing.DrawScope;

import drawing.Fill;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class DrawSegmentsLambda extends Lambda implements Function1 {
    public final float segmentThickness;
    public final SegmentsState segmentsState;
    public final long activeColor;
    public final long inactiveColor;
    public final float segmentGap;

    @Override
    public final Object invoke(Object obj) {
        long color;
        SegmentData copy;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // With a 100 by 200 canvas and a thickness of 10 px, px is 5, the right edge is 95, the
        // middle row is 100 and the bottom row is 195.
        float two = (float) 2;
        float width = (Size.height(drawScope.getSize()) / two) * 1.0f;
        float px = (drawScope.toPx(this.segmentThickness) / two) * 1.0f;
        float height = (Size.width(drawScope.getSize()) - px) * 1.0f;
        float width2 = (Size.height(drawScope.getSize()) - px) * 1.0f;
        // The segments are built in the order top, upper right, lower right, bottom, lower left,
        // upper left, middle.
        for (SegmentData segmentData : (List<SegmentData>) ArraysKt.asList(new SegmentData[]{new SegmentData(px, height, px, px, this.segmentsState.top, false), new SegmentData(height, height, px, width, this.segmentsState.upperRight, true), new SegmentData(height, height, width, width2, this.segmentsState.lowerRight, true), new SegmentData(px, height, width2, width2, this.segmentsState.bottom, false), new SegmentData(px, px, width, width2, this.segmentsState.lowerLeft, true), new SegmentData(px, px, px, width, this.segmentsState.upperLeft, true), new SegmentData(px, height, width, width, this.segmentsState.middle, false)})) {
            if (segmentData.isActive) {
                color = this.activeColor;
            } else {
                color = this.inactiveColor;
            }
            float gap = drawScope.toPx(this.segmentGap);
            if (segmentData.isVertical) {
                // Mask 15 keeps both x values and shortens the y range by the gap at each end.
                // Mask 51 keeps both y values and shortens x instead.
                copy = SegmentData.copy(segmentData, 0.0f, 0.0f, segmentData.startY + gap, segmentData.endY - gap, 15);
            } else {
                copy = SegmentData.copy(segmentData, segmentData.startX + gap, segmentData.endX - gap, 0.0f, 0.0f, 51);
            }
            ComposePath create = a_2.g();
            Path androidPath = create.androidPath;
            // With a 2 px gap, the top segment runs from x 7 to 93 at y 5 and traces (7,5),
            // (12,0), (88,0), (93,5), (88,10), (12,10). The result is a bar px thick on each side
            // of the axis, with pointed ends.
            androidPath.moveTo(copy.startX, copy.startY);
            if (copy.isVertical) {
                create.lineTo(copy.startX + px, copy.startY + px);
                create.lineTo(copy.startX + px, copy.endY - px);
                create.lineTo(copy.endX, copy.endY);
                create.lineTo(copy.startX - px, copy.endY - px);
                create.lineTo(copy.startX - px, copy.startY + px);
            } else {
                create.lineTo(copy.startX + px, copy.startY - px);
                create.lineTo(copy.endX - px, copy.startY - px);
                create.lineTo(copy.endX, copy.endY);
                create.lineTo(copy.endX - px, copy.startY + px);
                create.lineTo(copy.startX + px, copy.startY + px);
            }
            androidPath.close();
            drawScope.drawPath(create, color, 1.0f, Fill.INSTANCE, null, 3);
        }
        return Unit.INSTANCE;
    }

    public DrawSegmentsLambda(float segmentThickness, SegmentsState segmentsState, long activeColor, long inactiveColor, float segmentGap) {
        super(1);
        this.segmentThickness = segmentThickness;
        this.segmentsState = segmentsState;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.segmentGap = segmentGap;
    }
}
