/*
 * Checks the press handling that ResultCollector runs for a clickable node. It is called once with
 * an enabled node and once with a disabled one, both times with a gesture scope whose release
 * always succeeds and an offset of 7. Only two interactions reach the source, a Press at 7 and a
 * Release pointing to that same Press, so the disabled pass emits nothing.
 */
package app.handlers

import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.foundation.interaction.PressInteraction.*
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl

class ResultCollectorTest {
  @Test fun pressInteractions() = runBlocking {
    val source = MutableInteractionSourceImpl()
    val got = mutableListOf<Any?>()
    // UNDISPATCHED subscribes before the presses run, and the yield lets the emitted values arrive
    // before cancel.
    val collecting = launch(start = CoroutineStart.UNDISPATCHED) { source.a.collect { got += it } }
    for (enabled in listOf(true, false))
      (ResultCollector(AbstractClickableNode(enabled, source), null) as suspend (Any?, Any?) -> Any?)(object : PressGestureScope { override suspend fun tryAwaitRelease() = true }, Offset(7))
    yield()
    collecting.cancel()
    assertEquals(listOf(7L, got[0]), listOf((got[0] as Press).pressPosition, (got[1] as Release).press))
    assertEquals(2, got.size)
  }
}
