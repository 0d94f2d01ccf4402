package app.handlers

import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Test
import v.PressInteraction.*

class ResultCollectorTest {
  @Test fun pressInteractions() = runBlocking {
    val source = v.j_2()
    val got = mutableListOf<Any?>()
    val collecting = launch(start = CoroutineStart.UNDISPATCHED) { source.a.collect { got += it } }
    for (enabled in listOf(true, false))
      (ResultCollector(z_2(enabled, source), null) as suspend (Any?, Any?) -> Any?)(object : u.S_2 { override suspend fun tryAwaitRelease() = true }, Z.c_2(7))
    yield()
    collecting.cancel()
    assertEquals(listOf(7L, got[0]), listOf((got[0] as Press).pressPosition, (got[1] as Release).press))
    assertEquals(2, got.size)
  }
}
