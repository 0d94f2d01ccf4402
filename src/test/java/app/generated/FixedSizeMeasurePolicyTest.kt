/*
 * Checks FixedSizeMeasurePolicy and ContentLambda. The first test measures a box holding a
 * 50-by-50 child under a 10-by-12 minimum and a 99-by-99 maximum. The box takes the minimum and
 * the child keeps width zero, and ValueLambda(0) given 42 returns 42L. The second composes two
 * ContentLambda calls into one root, then reads each text node's text, font size and a masked part
 * of its color.
 */
package app.generated

import composition.*
import node.LayoutNode
import org.junit.Assert.assertEquals
import org.junit.Test
import uicore.*

class FixedSizeMeasurePolicyTest {
  @Test fun emptyBoxTakesTheMinimumSize() {
    val child = LayoutNode().apply { modifier = Modifiers.size(ModifierCompanion.instance, 50f, 50f) }
    val box = LayoutNode().apply { measurePolicy = FixedSizeMeasurePolicy.INSTANCE; children += child }
    box.measure(10, 12, 99, 99, 1f)
    assertEquals(listOf<Any>(10, 12, 0, 42L), listOf(box.width, box.height, child.width, ValueLambda(0)(42)))
  }

  @Test fun contentLambdaRestartsBasicText() {
    val style = text.TextStyleSpec().apply { fontSize = 30f }
    val root = LayoutNode()
    ComposerImpl(CompositionLocalMap(null)).compose(root) { c, _ ->
      ContentLambda("12:30", null, style, null, 1, true, 1, 1, { 5L shl 32 }, 0, 0)(c, 0)
      ContentLambda("12:31", null, style, null, 1, true, 1, 1, null, 0, 4)(c, 0)
    }
    // Shifting 5L shl 32 right by 32 and masking with 5 gives 5. The second call has no color
    // lambda and gives 0, and its size is 14 instead of the style's 30.
    assertEquals(listOf("12:30 30.0 5", "12:31 14.0 0"), root.children.map { (it.measurePolicy as composeui.Layouts.Text).run { "$text $fontSize ${color shr 32 and 5}" } })
  }
}
