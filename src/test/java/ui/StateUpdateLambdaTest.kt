/*
 * Runs StateUpdateLambda case 0 three times. Bit 0x4000 is set only when clip changes: it goes
 * true once, is unchanged on the repeat, and turns false when the flag is true, without ever
 * calling the throwing provider.
 */
package ui

import graphics.AnimationScope
import org.junit.Assert.assertEquals
import org.junit.Test

class StateUpdateLambdaTest {
  @Test fun clipFlagAndMutationMask() {
    val layer = AnimationScope()
    val masks = listOf(false, false, true).map {
      layer.mutatedFields = 0
      StateUpdateLambda(0, if (it) { -> throw AssertionError() } else TrueProvider.instance, it)(layer)
      listOf(layer.clip, layer.mutatedFields)
    }
    assertEquals(listOf(listOf(true, 0x4000), listOf(true, 0), listOf(false, 0x4000)), masks)
  }
}
