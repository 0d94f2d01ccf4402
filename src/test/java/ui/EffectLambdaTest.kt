/*
 * Exercises EffectLambda cases, each chosen by a trailing number in most calls. The cases cover
 * layer and placement values, saveable registries, navigator entries and transitions,
 * drag-and-drop and focus search, drawing an Android view, and channel failures. compose()
 * composes a one-effect body twice on the same ComposerImpl and runs a callback in between. The
 * effect is therefore set up in the first pass and, once show is false, dropped in the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import android.app.Application
import android.graphics.Canvas
import android.view.View
import composition.*
import graphics.*
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.*
import navigation.*
import node.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.Config
import platform.*
import runtime.*
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.layout.MeasurePolicy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EffectLambdaTest {
  val ctx = RuntimeEnvironment.getApplication()
  /**
   * Read inside the composed lambda; a callback that sets it false leaves the effect out of the
   * second composition.
   */
  var show = true

  fun compose(effect: Any, between: () -> Unit) {
    val c = ComposerImpl(null)
    // DisposableEffect keyed on the constant 0 runs effect only when it enters the composition,
    // not on the second pass.
    val f = { cp: Any?, _: Any? -> if (show) DisposableEffect(0, effect as (DisposableEffectScope) -> DisposableEffectResult, cp as Composer) }
    c.compose(LayoutNode(), f)
    between()
    c.compose(LayoutNode(), f)
  }

  @Test fun layerOriginOffsetAndSize() {
    val layer = AnimationScope()
    // Case 0 copies the two states into the layer, so alpha ends at 0.5 and scaleY at 0.8.
    EffectLambda(mutableStateOf(0.5f), mutableStateOf(0.8f), null, 0)(layer)
    val p = layout.Placeable(4, 4)
    val w = mutableStateOf(null)
    val node = LayoutNode()
    node.measurePolicy = MeasurePolicy { s, _, _ ->
      EffectLambda(s, w, w, 11)(layout.LayoutCoordinates { 0x64_00000032L })
      // Case 2 leaves p at pack(6, 9): the offset (3, 4.6) times the 2f passed to measure is (6,
      // 9.2), which comes out as 9.
      s.layout(9, 9, mapOf<Any, Any>(), EffectLambda(offset.OffsetNode(3f, 4.6f, true), p, s, 2))
    }
    node.measure(0, 0, 99, 99, 2f)
    // Case 1 given Visible returns the TransitionTarget(9) it was built with, while the layer's
    // transformOrigin is still DEFAULT.
    assertEquals(listOf(0.5f, 0.8f, TransitionTarget.DEFAULT, TransitionTarget(9), LayoutNode.pack(6, 9), unit.Dp(25f)),
      listOf(layer.alpha, layer.scaleY, layer.transformOrigin, EffectLambda(TransitionTarget(9), null, null, 1)(TransitionState.Visible), p.position, w.value))
  }

  @Test fun registryEffectAndDuplicateKey() {
    val holder = saveable.StateHolder()
    holder.savedStates["k"] = mapOf()
    val registry = saveable.Registry(mapOf("v" to 5))
    // While active, case 3 puts registry under "k" and leaves no saved states.
    compose(EffectLambda(holder, "k", registry, 3)) {
      assertEquals(listOf(registry, 0), listOf(holder.registries["k"], holder.savedStates.size))
      show = false
    }
    // With "k" already registered, a new case 3 must throw. Disposal has meanwhile saved the
    // registry's map {v=5} under "k". The message keeps its trailing space.
    holder.registries["k"] = registry
    val e = assertThrows(IllegalArgumentException::class.java) { EffectLambda(holder, "k", null, 3)(null) }
    assertEquals(listOf("Key k was used multiple times ", mapOf("v" to 5)), listOf(e.message, holder.savedStates["k"]))
  }

  @Test fun navigatorEntriesAndTransitionComplete() {
    val graph = NavigatorState(NavController(ctx).apply { viewModel = "vm" })
    val setting = Destination("b", null).apply { defaultArguments.putInt("a", 1) }
    val entry = BackStackEntry(ctx, Destination("a", null), null, null, null)
    // Case 9 with a navigator whose navigate returns setting yields an entry for that destination,
    // with its default a=1 and the controller's view model "vm". With ScreenNavigator it returns
    // the same entry.
    val moved = EffectLambda(object : Navigator(graph) { override fun navigate(d: Destination?) = setting }, null, null, 9)(entry) as BackStackEntry
    assertEquals(listOf(entry, setting, 1, "vm"), listOf(EffectLambda(navhost.ScreenNavigator(graph), null, null, 9)(entry), moved.destination, moved.arguments.getInt("a"), moved.viewModel))
    // Both entries are marked in transition before the effect runs.
    graph.transitionsInProgress += listOf(entry, moved)
    val pending = mutableStateOf(true)
    // Running this effect completes the listed transitions: the set is emptied and pending turns
    // false.
    compose(EffectLambda(pending, mutableStateOf(listOf(entry, moved)), navhost.ScreenNavigator(graph))) {
      assertEquals(listOf(0, false), listOf(graph.transitionsInProgress.size, pending.value))
      // add succeeds on the emptied set, so show becomes false. Dropping the effect must then
      // remove moved again, leaving size 0.
      show = !graph.transitionsInProgress.add(moved)
    }
    assertEquals(0, graph.transitionsInProgress.size)
  }

  @Test fun dragAndDropAndFocusSearch() {
    val root = draganddrop.DragEvent().apply { owner = DragHost(null) }
    val node = draganddrop.DragEvent().apply { isAttached = true; target = object : draganddrop.DragTarget {}; width = 9f; height = 9f }
    // Case 4 throws while node is not yet among the drag manager's targets.
    assertThrows(IllegalStateException::class.java) { EffectLambda(null, root, null, 4)(node) }
    ((root.owner as DragHost).dragAndDropManager as DragManager).targets += node
    val found = Ref.ObjectRef<Any>()
    // Case 5 finds node once it is a target and stores it in found. The platform DragEvent is
    // built by reflection because Android hides its constructor.
    EffectLambda(found, root, draganddrop.DragSource(org.robolectric.util.ReflectionHelpers.callConstructor(android.view.DragEvent::class.java)), 5)(node)
    assertSame(node, found.element)

    val owner = FocusOwnerImpl()
    val src = focus.FocusTarget()
    // Case 6 builds a filter that rejects src itself and passes another FocusTarget, since the
    // predicate always answers true.
    val filter = EffectLambda(src, owner, { _: Any? -> true }, 6)
    assertEquals(listOf(false, true), listOf(filter(src), filter(focus.FocusTarget())))
    assertEquals("Focus search landed at the root.", assertThrows(IllegalStateException::class.java) { filter(owner.d) }.message)
  }

  @Test fun androidViewDrawnByTheHost() {
    val drawing = mutableListOf<Boolean>()
    // Each onDraw records whether its holder was drawing at that moment.
    val view = object : View(ctx) { override fun onDraw(c: Canvas) { drawing += (parent as viewinterop.AndroidViewHolder).isDrawing } }
    val holder = viewinterop.AndroidViewHolder(ctx, view)
    view.layout(0, 0, 9, 9)
    holder.layout(0, 0, 9, 9)
    val node = LayoutNode().apply { owner = DragHost(holder) }
    // Case 7 as a drawBehind block draws the view through the holder: the view sees isDrawing
    // true, and the flag is false again afterwards.
    node.modifier = uicore.Modifiers.drawBehind(node.modifier, EffectLambda(holder, node, holder, 7))
    node.measure(9, 9, 9, 9, 1f)
    node.draw(Canvas(), 1f)
    assertEquals(listOf(true, false), drawing + holder.isDrawing)
  }

  @Test fun channelFailureAndUndeliveredElements() {
    val seen = mutableListOf<Any?>()
    val queue = BufferedChannel<Any?>(9)
    queue.trySend("a")
    val x = Exception()
    // Case 8 with exception x passes x to the first lambda and the queued "a" with x to the
    // second, and leaves queue closed for sending.
    EffectLambda({ c: Any? -> seen += c }, holders.ChannelHolder(queue), { m: Any?, c: Any? -> seen.add(listOf(m, c)) }, 8)(x)
    val context = kotlinx.coroutines.CoroutineExceptionHandler { _, t -> seen += t.cause!!.message }
    // A one-slot channel whose undelivered-element handler throws "lost" followed by the element.
    val failing = BufferedChannel<Any?>(1) { throw Exception("lost $it") }
    // Case 12 hands "m" to that handler. The failure reaches the CoroutineExceptionHandler
    // wrapped, which is why the handler records the cause's message.
    EffectLambda("m", failing, kotlinx.coroutines.selects.SelectImplementation<Any?>(context), 12)(null)
    EffectLambda(failing.onUndeliveredElement, "n", context, 13)(null)
    assertEquals(listOf(x, listOf("a", x), "lost m", "lost n", true), seen + queue.isClosedForSend)
  }
}
