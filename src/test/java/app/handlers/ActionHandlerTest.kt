/*
 * Exercises many ActionHandler kinds, each built as ActionHandler(receiver, kind, argument) and
 * then invoked with one value, and checks the effect on the receiver. The tests group the kinds by
 * area: drawing outlines and paths onto a Canvas, disposable effects and lifecycle-bound content,
 * layout placement, sizing and pointer interop, and the cleanup paths of flows, frame clocks,
 * latches, recomposers and futures. Most assertions gather every observed value into one list and
 * compare it with one expected list, so a mismatch shows every position at once.
 */
package app.handlers

import android.app.Application
import android.graphics.Canvas
import android.view.*
import androidx.lifecycle.*
import java.util.concurrent.CancellationException
import kotlinx.coroutines.*
import node.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.RecomposerState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Latch
import androidx.compose.runtime.FrameAwaiter
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.graphics.GenericOutline
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.input.pointer.DispatchToViewState
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.CacheComponentCallbacks
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.ViewTreeOwners
import androidx.compose.ui.platform.WrappedComposition
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.concurrent.futures.Completer
import androidx.collection.MutableScatterSet
import graphics.SolidColor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionHandlerTest {
  val app = RuntimeEnvironment.getApplication()

  @Test fun drawsPathsWithTheDefaultMask() {
    val canvas = Canvas()
    val path = graphics.ComposePath()
    // Kind 0 takes an outline and kind 1 a bare path. Each draws one rect through the scope's
    // lambda and one path with the solid brush, so both counts end at 2.
    for ((o, k) in listOf(GenericOutline(path) to 0, path to 1)) ActionHandler(o, k, SolidColor(0xFF00FF00))(NodeDrawScope(canvas, 1f, 9f, 9f) { (it as drawing.DrawScope).drawRect(1) })
    val s = shadowOf(canvas)
    // The path paint keeps the brush's color, with alpha at 255.
    assertEquals(listOf(2, 2, 0xFF00FF00.toInt(), 255), listOf(s.rectPaintHistoryCount, s.pathPaintHistoryCount, s.getDrawnPathPaint(1).color, s.getDrawnPathPaint(1).alpha))
  }

  @Test fun effectsAndLifecycleBoundContent() {
    val holder = WindowInsetsHolder()
    val view = View(app)
    val insets = WindowInsets.Builder().build()
    val cache = mutableMapOf<Any, Any>()
    // poke seeds the cache, sends insets to the view and a low-memory signal to the app, then
    // reports what the holder and the cache hold.
    fun poke() = run { cache[1] = 1; view.dispatchApplyWindowInsets(insets); app.onLowMemory(); listOf(holder.insets, cache.size) }
    // Kind 4 ties the holder to the view's insets, and kind 13 registers the cache callbacks on
    // the app. Each returns a result whose dispose undoes it.
    val effects = listOf(ActionHandler(holder, 4, view), ActionHandler(app, 13, CacheComponentCallbacks(cache))).map { it(runtime.DisposableEffectScope()) as runtime.DisposableEffectResult }
    // While both are registered, the insets reach the holder and low memory empties the cache.
    assertEquals(listOf(insets, 0), poke())
    effects.forEach { it.dispose() }
    holder.insets = null
    // After dispose neither listener runs: the reset insets stay null and the seeded entry
    // survives.
    assertEquals(listOf(null, 1), poke())

    val set = mutableListOf<Any?>()
    val host = WrappedComposition(object : composeui.ComposeHostView(app) {
      // The host records what each content lambda returns when it is applied, so set shows which
      // content was actually applied.
      override fun setContent(c: Function2<Any?, Any?, Any?>) = composition.ComposerImpl(null).compose(LayoutNode()) { cp, ch -> set += c(cp, ch) }
    })
    lateinit var registry: LifecycleRegistry
    val owner = ViewTreeOwners(object : LifecycleOwner { override val lifecycle get() = registry })
    // The registry needs owner.a while the owner's lifecycle getter needs the registry, so
    // lateinit breaks that cycle.
    registry = LifecycleRegistry(owner.a)
    for (e in listOf("a", Lifecycle.Event.ON_CREATE, "b", Lifecycle.Event.ON_DESTROY, "c"))
      // Content given before ON_CREATE and while created ends up in set, but content given after
      // ON_DESTROY does not.
      if (e is Lifecycle.Event) registry.handleLifecycleEvent(e) else ActionHandler(host, 17, { _: Any?, _: Any? -> e })(owner)
    assertEquals(listOf("a", "b"), set)
  }

  @Test fun layoutSizeAndInterop() {
    val p = layout.Placeable(2, 2).apply { offset = 9 }
    val block = { it: Any? -> it }
    val node = LayoutNode()
    // Kind 10 places p during layout with a layer from the block modifier, so p ends at the offset
    // set above and carries block as its layer.
    node.measurePolicy = MeasurePolicy { s, _, _ -> s.layout(5, 5, mapOf<Any, Any>(), ActionHandler(p, 10, BlockGraphicsLayerModifier(block))) }
    node.measure(0, 0, 9, 9, 1f)
    val placed = listOf(p.position, p.layerBlock)
    // Kind 11 does the same for the simple layer modifier when given a graphics context.
    val placed2 = layout.Placeable(1, 1).also { ActionHandler(it, 11, SimpleGraphicsLayerModifier(block))(layout.GraphicsContext(5, false)) }.layerBlock
    val m = uicore.Modifiers.size(node.modifier, 1f, 1f)
    ActionHandler(node, 20, m)(m)
    val width = runtime.mutableStateOf(null)
    // Kind 28 stores into width a Dp computed from the coordinates and the density. At density 2
    // the assertion expects 50 dp.
    ActionHandler(object : unit.Density { override fun getDensity() = 2f; override fun getFontScale() = 1f }, 28, width)(layout.LayoutCoordinates { 0x64_00000032L })
    val state = DispatchToViewState()
    val taps = mutableListOf<Any>()
    // The filter records each action and returns false for the first event and true from the
    // second on, since taps.size > 1 once two are recorded.
    for (a in listOf(0, 0, 2)) ActionHandler(state, 12, PointerInteropFilter { taps += (it as MotionEvent).action; taps.size > 1 })(MotionEvent.obtain(0, 0, a, 0f, 0f, 0))
    assertEquals(listOf(9L, block, block, 2, unit.Dp(50f), 0, 0, 2, 2), placed + placed2 + ArrayList<uicore.Modifier>().also { node.modifier.addElementsTo(it) }.size + width.value + taps + state.b)
  }

  @Test fun failureCleanUps() = runBlocking {
    val source = MutableInteractionSourceImpl()
    val got = mutableListOf<Any?>()
    // UNDISPATCHED subscribes before the press is emitted, so it is not missed. The yield below
    // lets it be delivered before the collector is cancelled.
    val collecting = launch(start = CoroutineStart.UNDISPATCHED) { source.a.collect { got += it } }
    ActionHandler(source, 2, PressInteraction.Press(1))(null)
    yield()
    collecting.cancel()
    val clock = BroadcastFrameClock()
    clock.G += listOf(FrameAwaiter(null, null), FrameAwaiter(null, null))
    clock.I.set(1)
    // Kind 6 runs once for each awaiter in clock.G, and clock.I is read after each run. The
    // assertion expects 1 and then 0.
    for (a in clock.G.toList()) { ActionHandler(clock, 6, a)(null); got += clock.I.get() }
    val latch = Latch()
    // The continuation is added to latch.b before kind 7 runs on it, and the expected size 0
    // afterwards shows kind 7 took it out.
    suspendCancellableCoroutine<Unit> { latch.b += it; ActionHandler(latch, 7, it)(null); it.resumeWith(Result.success(Unit)) }
    val recomposer = Recomposer()
    val cause = Exception()
    // An ordinary exception leaves cause in recomposer.d with one suppressed entry and the state
    // ShutDown. The second recomposer gets a CancellationException, which adds nothing, since the
    // count stays 1.
    ActionHandler(recomposer, 8, cause)(Exception("r"))
    ActionHandler(Recomposer(), 8, cause)(CancellationException())
    val modified = MutableScatterSet()
    ActionHandler(ControlledComposition { got += it }, 9, modified)("w")
    val cb = Choreographer.FrameCallback { got += it }
    val ui = AndroidUiDispatcher().apply { J += cb }
    ActionHandler(ui, 15, cb)(null)
    Choreographer.getInstance().postFrameCallback(cb)
    ActionHandler(AndroidUiFrameClock(Choreographer.getInstance()), 16, cb)(null)
    // A second of frames passes, yet got gains no frame time, so kinds 15 and 16 kept cb from
    // running.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    assertEquals(listOf(1L, 1, 0, "w", 0, 0, cause, 1, RecomposerState.ShutDown, "w"), listOf((got[0] as PressInteraction.Press).pressPosition) + got.drop(1) +
      latch.b.size + ui.J.size + recomposer.d + cause.suppressed.size + recomposer.r.flow.value + modified.set)

    // For i from 0 to 3, a null cause completes the future with the deferred's 5, and an Exception
    // leaves no value. A CancellationException cancels the future. At i = 3, where E.i(0) ran
    // first, the value reads 0 and c.a reads 3. c.d is true in every case.
    val futures = listOf(null, Exception(), CancellationException(), null).mapIndexed { i, e ->
      val f = Completer.SafeFuture().apply { if (i > 2) E.i(0) }
      val c = Completer(i, f, 0).also { ActionHandler(it, 24, CompletableDeferred(5))(e) }
      listOf(c.a, c.d, f.E.future.isCancelled, f.E.future.handle { v, _ -> v }.get())
    }
    assertEquals(listOf(null, true, false, 5, null, true, false, null, null, true, true, null, 3, true, false, 0), futures.flatten())
  }
}
