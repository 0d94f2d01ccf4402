/*
 * Checks two PlacementLambda cases. Case 0, given as a layout's placement block, places a
 * Placeable at a base position plus an offset and attaches a layer block. Case 1 draws a stroked
 * border rectangle through NodeDrawScope onto a canvas whose rects Robolectric records.
 */
package ui

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import node.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.layout.MeasurePolicy
import drawing.Stroke
import graphics.SolidColor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacementLambdaTest {
  @Test fun placesWithLayerInTheHostLayout() {
    val p = layout.Placeable(5, 5).apply { offset = LayoutNode.pack(1, 1) }
    val layer = { _: Any? -> }
    val node = LayoutNode()
    node.measurePolicy = MeasurePolicy { s, _, _ -> s.layout(9, 9, mapOf<Any, Any>(), PlacementLambda(p, LayoutNode.pack(10, 20), LayoutNode.pack(3, 4), layer, 0)) }
    node.measure(0, 0, 99, 99, 1f)
    // 14, 25 is the position 10, 20 plus the offset 3, 4 plus p's own offset 1, 1.
    assertEquals(listOf(LayoutNode.pack(14, 25), layer), listOf(p.position, p.layerBlock))
  }

  @Test fun bordersOverTheContentWithTheDefaultMask() {
    val canvas = Canvas()
    val scope = NodeDrawScope(canvas, 1f, 50f, 40f) { (it as drawing.DrawScope).drawRect(1L) }
    // The rect runs from offset (2, 3) to that offset plus size (10, 20), giving right 12 and
    // bottom 23. Index 1 skips the content's own drawRect at index 0.
    PlacementLambda(SolidColor(0xFFFF0000), support.NodeUtils.packOffset(2f, 3f), support.NodeUtils.packOffset(10f, 20f), Stroke(4f), 1)(scope)
    val rect = shadowOf(canvas).getDrawnRect(1)
    assertEquals(listOf(12f, 23f, 0xFFFF0000.toInt(), 255, Paint.Style.STROKE, 4f), listOf(rect.right, rect.bottom, rect.paint.color, rect.paint.alpha, rect.paint.style, rect.paint.strokeWidth))
  }
}
