/*
 * Packs many small callbacks into one function object. The integer kind picks the behavior, and
 * owner and payload carry two captured values whose real types each branch casts to. invoke casts
 * its argument for the kind and either acts inline or forwards to drawContent, onFailure,
 * createEffect or applyLayout, which switch on the same kind again. The routing in invoke and in
 * each helper must agree: a forwarded kind with no case of its own, such as 1, 11, 24 or 27, lands
 * in that helper's else branch. A kind paired with an owner, payload or argument of the wrong type
 * fails with ClassCastException.
 */
package app.handlers

import androidx.compose.runtime.RecomposerState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.MutableIntState

import app.analytics.AnalyticsEvent

import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import clockstate.ClockUiState
import clock.theme.ClockUiTime

import com.zalnelix.clock.feature.clock.ClockViewModel
import com.zalnelix.designclock.MainActivity

import hosting.HostedViewState
import hosting.ReadyHostedView

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import composable.ComposableBlock

import androidx.compose.ui.platform.WrappedCompositionContent
import androidx.compose.ui.platform.WrappedComposition

import app.display.NavHostContentLambda
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.ImmutableTypefaceResult
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.PlatformTypefacesApi28
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Latch
import androidx.compose.runtime.FrameAwaiter
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.ui.graphics.GenericOutline
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.input.pointer.DispatchToViewState
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.platform.CacheComponentCallbacks
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.ViewTreeOwners
import runtime.DisposeHandles
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.core.view.WindowInsetsListeners
import androidx.core.view.WindowInsetsAnimations
import androidx.concurrent.futures.Completer
import androidx.collection.MutableScatterSet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import navigation.NavigationLambdas
import androidx.navigation.AnimBuilder
import androidx.navigation.NavGraph
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.PopulateVisibleListObserver
import support.LifecycleObservers
import drawing.ContentDrawScope
import graphics.SolidColor
import navigation.NavController

/**
 * owner and payload are untyped, and each kind fixes what they must hold; for example, kind 12
 * needs a DispatchToViewState owner and a PointerInteropFilter payload, while kind 9 accepts a
 * null payload.
 */
class ActionHandler(
    val owner: Any?,
    val kind: Int,
    val payload: Any?,
) : (Any?) -> Any? {

    /**
     * Any kind not matched below, such as 3 or 5, reaches the final else branch and builds
     * navigation routes. Most branches return Unit; the effect kinds return a disposal handle, 18
     * returns a typeface result and 26 returns a new UI state.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1 -> {
            drawContent(p1 as ContentDrawScope)
            Unit
        }
        2 -> {
            onFailure(p1 as Throwable?)
            Unit
        }
        // These kinds return whatever createEffect builds; 27 has no case there and is handled by
        // its else branch.
        4, 13, 14, 22, 23, 27 -> createEffect(p1 as runtime.DisposableEffectScope)
        6, 7, 8 -> {
            onFailure(p1 as Throwable?)
            Unit
        }
        9 -> {
            val host = owner as ControlledComposition
            host.y(p1)
            // The payload set may be null; p1 is handed to its d only when it is present, after y
            // has already run on the composition.
            val list = payload as MutableScatterSet?
            list?.d(p1)
            Unit
        }
        10, 11 -> {
            applyLayout(p1 as layout.GraphicsContext)
            Unit
        }
        12 -> {
            val event = p1 as MotionEvent
            val action = event.actionMasked
            val ref = payload as PointerInteropFilter
            // 0 is MotionEvent.ACTION_DOWN. Only for the down event is b's result kept:
            // dispatcher.b becomes 2 when it returned true and 3 otherwise, while every later
            // event calls b and drops the result.
            if (action == 0) {
                val dispatcher = owner as DispatchToViewState
                val down = ref.b
                val consumed = down(event) as Boolean
                dispatcher.b = if (consumed) 2 else 3
            } else {
                val up = ref.b
                up(event)
            }
            Unit
        }
        15, 16, 24 -> {
            onFailure(p1 as Throwable?)
            Unit
        }
        17 -> {
            val lifecycle = p1 as ViewTreeOwners
            val host = owner as WrappedComposition
            // When F is set nothing happens. Otherwise content is stored in H first. The first
            // call only records the lifecycle in G and registers host as its observer; later calls
            // push content through E at once, but only at CREATED or above, so an INITIALIZED or
            // DESTROYED lifecycle leaves E untouched.
            if (!host.F) {
                val old = lifecycle.a.lifecycle
                val content = payload as Function2<*, *, *>
                host.H = content
                if (host.G == null) {
                    host.G = old
                    old.addObserver(host)
                } else {
                    val threshold = androidx.lifecycle.Lifecycle.State.CREATED
                    val state = old.currentState
                    if (state.compareTo(threshold) >= 0) {
                        val view = host.E
                        val block = WrappedCompositionContent(host, content, 1)
                        view.setContent(ComposableBlock(-2000640158, block, true))
                    }
                }
            }
            Unit
        }
        18 -> {
            val request = p1 as Function1<*, *>
            val self = owner as FontFamilyResolverImpl
            val pending = payload as TypefaceRequest
            val cache = self.d
            val key = pending.a
            val registry = self.e
            val source = payload as TypefaceRequest
            // The result is built from the payload request alone: provider from a, weight from b
            // and style from c, passed to m unchanged.
            val provider = source.a
            val loader = registry.a
            val style = source.c
            val weight = source.b
            // A null or DefaultFontFamily provider gets the default family, and GenericFontFamily gets "sans-serif". Any
            // other provider ends in the "Could not load font" exception.
            when {
                provider == null || provider is DefaultFontFamily -> {
                    val typeface = PlatformTypefacesApi28.m(null, weight, style)
                    ImmutableTypefaceResult(typeface, true)
                }
                provider is GenericFontFamily -> {
                    val font = PlatformTypefacesApi28.m("sans-serif", weight, style)
                    ImmutableTypefaceResult(font, true)
                }
                else -> null
            } ?: throw IllegalStateException("Could not load font")
        }
        19 -> {
            val result = p1 as TypefaceResult
            val self = owner as TypefaceRequestCache
            val lock = self.a
            val resolver = payload as TypefaceRequest
            // Both outcomes are applied under the lock in a. A result whose E is true goes to b.b
            // together with the request, and any other result sends only the request to b.c.
            synchronized(lock) {
                val loaded = result as ImmutableTypefaceResult
                if (loaded.E) {
                    self.b.b(resolver, loaded)
                } else {
                    self.b.c(resolver)
                }
            }
            Unit
        }
        20 -> {
            val result = p1 as uicore.Modifier
            val source = owner as node.LayoutNode
            val composable = payload as uicore.Modifier
            // p1's modifier comes first and payload is appended after it, so payload's elements
            // sit inside p1's in the chain.
            source.modifier = result.then(composable)
            Unit
        }
        21 -> {
            val options = p1 as NavOptionsBuilder
            val scope = NavigationLambdas.H
            val builder = AnimBuilder()
            // Both fields start at -1, so a field that H leaves alone is copied into options.a as
            // -1.
            builder.a = -1
            builder.b = -1
            scope(builder)
            val animBuilder = builder.a
            val wrapped = options.a
            wrapped.a = animBuilder
            wrapped.b = builder.b
            // c and d of options.a are reset to -1 on every call, whatever H set.
            wrapped.c = -1
            wrapped.d = -1
            val graph = owner as navigation.Destination
            if (graph is NavGraph) {
                // The sequence starts with owner itself and follows L until it yields null.
                val hierarchy = generateSequence(graph, NavigationLambdas.L)
                val controller = payload as NavController
                // Pop up to the start destination unless the current destination's parent
                // is this graph or one of its parents
                val containsCurrent = hierarchy.any { item -> item == controller.f()?.E }
                if (!containsCurrent) {
                    val nav = controller.h()
                    // The walk starts at t(N, true) and follows M to the end; if t returns null
                    // the sequence is empty and last() throws NoSuchElementException.
                    val start = generateSequence(nav.t(nav.N, true), NavigationLambdas.M)
                    val destination = start.last() as navigation.Destination
                    val start2 = destination.J
                    val target = NavigationLambdas.I
                    // options.c takes J of that final destination, and options.d takes a from a
                    // PopUpToBuilder configured by I.
                    options.c = start2
                    val builder2 = PopUpToBuilder()
                    target(builder2)
                    options.d = builder2.a
                }
            }
            Unit
        }
        25 -> {
            val view = p1 as FrameLayout
            val wrapper = owner as HostedViewState
            if (wrapper is ReadyHostedView) {
                val result = payload as MutableIntState
                // Reattachment happens only when the version changes. For example, with 3 stored
                // and a version of 4, the frame is cleared, the view is moved in and 4 is stored;
                // a second call with version 4 does nothing.
                val prev = result.f()
                val next = wrapper.version
                val changed = prev != next
                if (changed) {
                    if (view.childCount != 0) {
                        view.removeAllViews()
                    }
                    val native = wrapper.view
                    val parent = native.parent
                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException for a child that still has one, so the native view is
                    // first taken out of any previous container.
                    if (parent != null) {
                        parent as ViewGroup
                        parent.removeAllViews()
                    }
                    view.addView(native)
                    val target = wrapper.version
                    result.h(target)
                }
            }
            Unit
        }
        26 -> {
            val current = p1 as flow.collect.ObjectRef
            val model = owner as ClockViewModel
            val use24Hour = model.use24HourFormat
            val now = model.currentTime
            val hours = now.value.hour
            // In 12-hour mode, 13 becomes 1 and both 0 and 12 become 12.
            val displayHour = if (use24Hour) hours else (hours + 11) % 12 + 1
            val time = now.value.minute
            val second = now.value.second
            val next = ClockUiTime(displayHour, time, second, now)
            // payload holds the minute last logged, so the same quarter-hour minute is logged once
            // even though several seconds tick within it.
            val last = payload as Ref.IntRef
            // logs the running clock once every quarter hour
            if (last.element != time && time % 15 == 0) {
                val client = model.eventLogger
                val event = AnalyticsEvent.RUNNING_CLOCK
                val pair = Pair("time", now.toString())
                client.trackEvent(event, pair)
                last.element = time
            }
            (current.value as ClockUiState).copy(time = next)
        }
        28 -> {
            val coordinates = p1 as layout.LayoutCoordinates
            val density = owner as unit.Density
            // At density 2, a laid-out width of 540 px is stored as 270 dp.
            val width = payload as runtime.MutableState
            // the upper 32 bits of the packed size hold the width
            width.setValue(unit.Dp(density.toDp((coordinates.size shr 32).toInt())))
            Unit
        }
        else -> {
            val builder = p1 as NavGraphBuilder
            val activity = owner as MainActivity
            val controller = payload as NavHostController
            // Route "clock" gets content lambda index 0 and "setting" gets index 1, both built
            // from the same activity and controller and each wrapped with its own fixed key.
            val clock = NavHostContentLambda(activity, controller, 0)
            val content = ComposableBlock(-1433210108, clock, true)
            builder.composable("clock", content)
            val settings = NavHostContentLambda(activity, controller, 1)
            val composable = ComposableBlock(-52674067, settings, true)
            builder.composable("setting", composable)
            Unit
        }
    }

    /**
     * Each branch does its registration now and returns a DisposeHandles whose tag and arguments
     * let the matching cleanup run when the effect leaves.
     */
    fun createEffect(u: runtime.DisposableEffectScope): runtime.DisposableEffectResult = when (kind) {
        4 -> {
            val host = owner as WindowInsetsHolder
            val view = payload as View
            // s counts the live effects that share this holder, so the listener t is installed
            // only by the first one. With two effects on one holder, the second only raises s to
            // 2.
            if (host.s == 0) {
                val follower = WindowInsetsAnimations.a
                val listener = host.t
                WindowInsetsListeners.u(view, listener)
                // Insets are requested only for a view that is already attached; the attach-state
                // listener added next covers a view that attaches later.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                WindowInsetsAnimations.k(view, listener)
            }
            host.s++
            DisposeHandles(host, 3, view)
        }
        13 -> {
            val context = owner as Context
            val app = context.applicationContext
            val callback = payload as CacheComponentCallbacks
            // Callbacks are registered on the application context rather than the given one. Kinds
            // 13 and 14 differ only in the tag passed to DisposeHandles.
            app.registerComponentCallbacks(callback)
            DisposeHandles(context, 4, callback)
        }
        14 -> {
            val context = owner as Context
            val app = context.applicationContext
            val callback = payload as CacheComponentCallbacks
            app.registerComponentCallbacks(callback)
            DisposeHandles(context, 5, callback)
        }
        22 -> {
            val controller = owner as DialogNavigator
            val callback = payload as navigation.BackStackEntry
            // Nothing is registered here; the effect only supplies the handle for disposal.
            DisposeHandles(controller, 6, callback)
        }
        23 -> {
            val items = payload as List<*>
            val callback = owner as navigation.BackStackEntry
            // The observer is added to K of the entry given as owner, and that entry is handed to
            // the handle so it can be removed there.
            val shifted = PopulateVisibleListObserver(items, 1, callback)
            callback.K.addObserver(shifted)
            DisposeHandles(callback, 7, shifted)
        }
        else -> {
            val model = owner as ClockViewModel
            // Logs a home page view each time the effect enters, then observes the lifecycle
            // through LifecycleObservers(5, model) until disposal.
            val event = AnalyticsEvent.PAGE_VIEW_HOME
            model.eventLogger.trackEvent(event)
            val onPause = LifecycleObservers(5, model)
            val lifecycle = payload as androidx.lifecycle.Lifecycle
            lifecycle.addObserver(onPause)
            DisposeHandles(lifecycle, 9, onPause)
        }
    }

    /**
     * Both kinds draw the node's content first and then the path, so the filled path paints over
     * the content.
     */
    fun drawContent(e: ContentDrawScope) {
        when (kind) {
            0 -> {
                val scope = e as node.NodeDrawScope
                scope.drawContent()
                // For kind 0 the path is a of a GenericOutline; the other branch receives the path
                // itself as owner.
                val painter = (owner as GenericOutline).a
                val descriptor = payload as SolidColor
                drawing.DrawScope.drawPath(scope, painter, descriptor, 0f, null, 60)
            }
            else -> {
                val scope = e as node.NodeDrawScope
                scope.drawContent()
                val painter = owner as graphics.ComposePath
                drawing.DrawScope.drawPath(scope, painter, payload as SolidColor, 0f, null, 60)
            }
        }
    }

    /**
     * Each branch undoes or settles something when a wait ends. e matters only for kind 8 and the
     * Completer branch; the others act the same whether or not it is null.
     */
    fun onFailure(e: Throwable?) {
        when (kind) {
            2 -> {
                val host = owner as MutableInteractionSourceImpl
                host.b(payload as Interaction)
            }
            6 -> {
                val controller = owner as BroadcastFrameClock
                val lock = controller.E
                val callback = payload as FrameAwaiter
                synchronized(lock) {
                    controller.G.remove(callback)
                    if (controller.G.isEmpty()) {
                        controller.I.set(0)
                    }
                }
            }
            7 -> {
                val controller = owner as Latch
                val lock = controller.a
                val callback = payload as kotlinx.coroutines.CancellableContinuation<*>
                synchronized(lock) {
                    controller.b.remove(callback)
                }
            }
            8 -> {
                val activator = owner as Recomposer
                val lock = activator.b
                val cause = payload as Throwable?
                synchronized(lock) {
                    var closeCause: Throwable? = null
                    if (cause != null) {
                        var failure = e
                        if (failure != null) {
                            if (failure is CancellationException) {
                                failure = null
                            }
                            if (failure != null) {
                                cause.addSuppressed(failure)
                            }
                        }
                        closeCause = cause
                    }
                    activator.d = closeCause
                    activator.r.h(RecomposerState.ShutDown)
                }
            }
            15 -> {
                val dispatcher = owner as AndroidUiDispatcher
                val callback = payload as Choreographer.FrameCallback
                val lock = dispatcher.H
                // Removal happens under H, the lock that guards J.
                synchronized(lock) {
                    dispatcher.J.remove(callback)
                }
            }
            16 -> {
                val dispatcher = (owner as AndroidUiFrameClock).D
                dispatcher.removeFrameCallback(payload as Choreographer.FrameCallback)
            }
            else -> {
                // A cancellation cancels the holder's E, any other failure goes to j, and a null e
                // reads the deferred's completed value, which getCompleted throws for if the
                // deferred has not completed. d is set to true on every path, and a, b and c are
                // cleared only when the call on E returns true.
                when {
                    e != null -> {
                        val completer = owner as Completer
                        val failure = e
                        if (failure is CancellationException) {
                            completer.d = true
                            val holder = completer.b
                            if (holder != null && holder.E.cancel(true)) {
                                completer.a = null
                                completer.b = null
                                completer.c = null
                            }
                        } else {
                            completer.d = true
                            val holder = completer.b
                            if (holder != null && holder.E.j(failure)) {
                                completer.a = null
                                completer.b = null
                                completer.c = null
                            }
                        }
                    }
                    else -> {
                        val result = owner as Completer
                        val deferred = payload as kotlinx.coroutines.Deferred<*>
                        val value = deferred.getCompleted()
                        result.d = true
                        val holder = result.b
                        if (holder != null && holder.E.i(value)) {
                            result.a = null
                            result.b = null
                            result.c = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Both kinds place owner with a layer. Kind 10 takes the layer block from Q of a
     * BlockGraphicsLayerModifier, and the other kind takes it from g0 of a
     * SimpleGraphicsLayerModifier.
     */
    fun applyLayout(g: layout.GraphicsContext) {
        when (kind) {
            10 -> {
                layout.GraphicsContext.placeWithLayer(g, owner as layout.Placeable, (payload as BlockGraphicsLayerModifier).Q)
            }
            else -> {
                layout.GraphicsContext.placeWithLayer(g, owner as layout.Placeable, (payload as SimpleGraphicsLayerModifier).g0)
            }
        }
    }
}
