/*
 * Function1 with two bodies chosen by kind that share one origin object, two packed longs and a
 * callback. Kind 0 places the origin Placeable at the sum of the two packed values plus the
 * placeable's own offset, passing the callback as its layer block. Every other kind draws the
 * content and then a stroked rectangle with the origin brush at packedOffset, sized by packedSize.
 */
package ui;

import kotlin.Unit;
import drawing.Stroke;
import drawing.ContentDrawScope;
import drawing.DrawScope;
import kotlin.jvm.functions.Function1;
import geometry.IntOffsets;
import graphics.SolidColor;
import kotlin.jvm.internal.Lambda;
import layout.GraphicsContext;
import layout.Placeable;
import node.NodeDrawScope;

public final class PlacementLambda extends Lambda implements Function1 {
   // selects which of the merged lambda bodies runs
   public final int kind;
   public final Object origin;
   /**
    * Holds x in the high 32 bits and y in the low 32 bits.
    */
   public final long packedOffset;
   public final long packedSize;
   public final Object callback;

   public PlacementLambda(Object origin, long packedOffset, long packedSize, Object callback, int kind) {
      super(1);
      this.kind = kind;
      this.origin = origin;
      this.packedOffset = packedOffset;
      this.packedSize = packedSize;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            GraphicsContext context = (GraphicsContext)arg;
            Placeable placeable = (Placeable)this.origin;
            // Under kind 0, packedSize is used as a second offset, so (10, 20) plus (5, 7) gives a
            // position of (15, 27).
            long size = this.packedSize;
            Function1 layerBlock = (Function1)this.callback;
            context.getClass();
            // add both packed (x, y) pairs component-wise
            long position = IntOffsets.pack((int)(this.packedOffset >> 32) + (int)(size >> 32), (int)(this.packedOffset & 4294967295L) + (int)(size & 4294967295L));
            GraphicsContext.beginPlacement(context, placeable);
            // The placeable's own offset is added on top, and the z-index is fixed at 0.
            placeable.placeAt(IntOffsets.plus(position, placeable.offset), 0.0F, layerBlock);
            return unit;
         }
         default: {
            NodeDrawScope drawScope = (NodeDrawScope)((ContentDrawScope)arg);
            // Content is drawn first so the rectangle appears above it.
            drawScope.drawContent();
            SolidColor brush = (SolidColor)this.origin;
            Stroke style = (Stroke)this.callback;
            DrawScope.drawRect(drawScope, brush, this.packedOffset, this.packedSize, 0.0F, style, 104);
            return unit;
         }
      }
   }
}
