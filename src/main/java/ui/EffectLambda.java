/*
 * One Function1 whose kind field picks among many behaviors that share three untyped captured
 * slots: receiver, callbackState and handle, each cast to whatever the chosen kind needs. invoke
 * is the single entry point. Kinds 3 and 10 route to applyEffect, which registers a state registry
 * or completes navigator transitions and returns a disposer. Kinds 8 and 12 and every unlisted
 * kind route to handleFailure, which delivers undelivered channel elements. The other kinds set
 * animation values, place or draw content, visit drag-and-drop and focus nodes, map back-stack
 * entries through a navigator or record measured sizes.
 */
package ui;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import base.FailureException;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import checks.ObjectChecks;
import kotlin.coroutines.CoroutineContext;
import draganddrop.DragEvent;
import draganddrop.DragSource;
import draganddrop.DragTarget;
import drawing.DrawScope;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import entries.BackStackEntries;
import focus.FocusTarget;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.AnimationBuilder;
import graphics.AnimationScope;
import graphics.Canvases;
import graphics.DrawCanvas;
import graphics.TransitionTarget;
import holders.ChannelHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import layout.GraphicsContext;
import layout.LayoutCoordinates;
import layout.MeasureScope;
import layout.Placeable;
import navhost.ScreenNavigator;
import navigation.BackStackEntry;
import navigation.Destination;
import navigation.NavController;
import navigation.NavigatorState;
import navigation.Navigator;
import node.AnimationResult;
import node.LayoutNode;
import node.NodeOwner;
import node.Nodes;
import node.TraversableNode;
import offset.OffsetNode;
import platform.DragCallbacks;
import platform.DragHost;
import platform.DragManager;
import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import runtime.State;
import saveable.Registry;
import saveable.RegistryDisposer;
import saveable.StateHolder;
import kotlinx.coroutines.selects.SelectImplementation;
import support.NodeUtils;
import transition.EffectDisposer;
import unit.Density;
import unit.Dp;
import viewinterop.AndroidViewHolder;
import androidx.compose.ui.focus.FocusOwnerImpl;

public final class EffectLambda extends Lambda implements Function1 {
   // selects which of the merged lambda bodies runs
   public final int kind;
   /**
    * Meaning depends on kind: the pending flag for kind 10, the registry key for kind 3, or the
    * element to deliver in the default failure path.
    */
   public final Object callbackState;
   /**
    * For kind 10 the back-stack entry list state, for kind 3 the StateHolder, and for kind 8 the
    * callback invoked with the cause.
    */
   public final Object receiver;
   /**
    * For kind 10 the ScreenNavigator, for kind 3 the Registry being registered, and in the failure
    * paths the coroutine context or the element handler.
    */
   public final Object handle;

   /**
    * Convenience constructor that fixes kind 10, the back-stack transition effect handled by
    * applyEffect's default branch.
    */
   public EffectLambda(MutableState pending, State entries, ScreenNavigator navigator) {
      super(1);
      this.kind = 10;
      this.callbackState = pending;
      this.receiver = entries;
      this.handle = navigator;
   }

   public EffectLambda(Object receiver, Object callbackState, Object handle, int kind) {
      super(1);
      this.kind = kind;
      this.receiver = receiver;
      this.callbackState = callbackState;
      this.handle = handle;
   }

   public final DisposableEffectResult applyEffect(DisposableEffectScope scope) {
      switch (this.kind) {
         case 3: {
            StateHolder holder = (StateHolder)this.receiver;
            // Each key may be registered only once at a time; a second registration throws before
            // any state is touched.
            if (holder.registries.containsKey(this.callbackState)) {
               String message = "Key " + this.callbackState + " was used multiple times ";
               throw new IllegalArgumentException(message.toString());
            }

            // The saved state for this key is dropped once the live registry is stored, and the
            // returned disposer gets the same registry, holder and key.
            holder.savedStates.remove(this.callbackState);
            Map registries = holder.registries;
            Registry registry = (Registry)this.handle;
            registries.put(this.callbackState, registry);
            return new RegistryDisposer(registry, holder, this.callbackState);
         }
         default: {
            Intrinsics.checkNotNull(scope, "$this$DisposableEffect");
            MutableState pending = (MutableState)this.callbackState;
            // Runs only while the pending flag is true; resetting it to false afterwards keeps the
            // same entries from being marked again on later runs.
            if ((Boolean)pending.getValue()) {
               Iterable entries = (List)((State)this.receiver).getValue();
               Navigator navigator = (ScreenNavigator)this.handle;

               for (BackStackEntry entry : (Iterable<BackStackEntry>)entries) {
                  navigator.getClass();
                  Intrinsics.checkNotNull(entry, "entry");
                  navigator.getState().markTransitionComplete(entry);
               }

               pending.setValue(Boolean.FALSE);
            }

            // The disposer is built whether or not any entries were marked.
            State state = (State)this.receiver;
            ScreenNavigator screenNavigator = (ScreenNavigator)this.handle;
            return new EffectDisposer(state, 8, screenNavigator);
         }
      }
   }

   public final void handleFailure(Throwable cause) {
      switch (this.kind) {
         case 8: {
            ((Function1)this.receiver).invoke(cause);
            // The channel is closed with the same cause before draining, so the loop below sees
            // only elements that were already buffered.
            ChannelHolder holder = (ChannelHolder)this.callbackState;
            ((BufferedChannel)holder.channel).close(cause);

            Unit delivered;
            // hand every element still buffered to the callback
            do {
               Object element = holder.poll();
               // A failed poll result counts as no element and ends the loop.
               if (element instanceof ChannelResult.Failed) {
                  element = null;
               }

               // Each element goes to the handler together with the cause; the loop stops at the
               // first empty poll.
               if (element == null) {
                  delivered = null;
               } else {
                  ((Function2)this.handle).invoke(element, cause);
                  delivered = Unit.INSTANCE;
               }
            } while(delivered != null);

            return;
         }
         case 12:
            // The closed-channel marker is not a real element, so nothing is delivered for it.
            if (this.receiver != BufferedChannelKt.getCHANNEL_CLOSED()) {
               Function1 onUndelivered = ((BufferedChannel)this.callbackState).onUndeliveredElement;
               CoroutineContext context = ((SelectImplementation)this.handle).getContext();
               // An exception thrown by the undelivered-element callback comes back wrapped here
               // instead of propagating, and is reported to the select's coroutine context.
               UndeliveredElementException failure = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered, this.receiver, null);
               if (failure != null) {
                  CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
               }
            }

            return;
         default: {
            // Same delivery as kind 12, but the element is callbackState and the context is handle
            // itself.
            Function1 onUndelivered = (Function1)this.receiver;
            CoroutineContext context = (CoroutineContext)this.handle;
            UndeliveredElementException failure = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered, this.callbackState, null);
            if (failure != null) {
               CoroutineExceptionHandlerKt.handleCoroutineException(context, failure);
            }

            return;
         }
      }
   }

   @Override
   public final Object invoke(Object arg) {
      // Returned by the drag visitor kinds unless they choose a different traversal result.
      AnimationResult result = AnimationResult.ContinueTraversal;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            AnimationBuilder builder = (AnimationBuilder)arg;
            State alphaState = (State)this.receiver;
            // Each missing state falls back to a neutral value: 1 for alpha and both scales, and
            // TransitionTarget.DEFAULT for the origin.
            float alpha = alphaState != null ? ((Number)alphaState.getValue()).floatValue() : 1.0F;
            AnimationScope scope = (AnimationScope)builder;
            scope.setAlpha(alpha);
            State scaleState = (State)this.callbackState;
            scope.setScaleX(scaleState != null ? ((Number)scaleState.getValue()).floatValue() : 1.0F);
            scope.setScaleY(scaleState != null ? ((Number)scaleState.getValue()).floatValue() : 1.0F);
            State originState = (State)this.handle;
            scope.setTransformOrigin(originState != null ? ((TransitionTarget)originState.getValue()).packedValue : TransitionTarget.DEFAULT);
            return unit;
         }
         case 1: {
            TransitionTarget target = null;
            // Ordinal 1 yields the captured receiver target; ordinals 0 and 2 only check the
            // transition data for null and yield DEFAULT; any other ordinal throws.
            int ordinal = ((TransitionState)arg).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new FailureException(0, 0);
                  }

                  ((ExitTransitionData)this.handle).data.getClass();
                  ((EnterTransitionData)this.callbackState).data.getClass();
               } else {
                  target = (TransitionTarget)this.receiver;
               }
            } else {
               ((EnterTransitionData)this.callbackState).data.getClass();
               ((ExitTransitionData)this.handle).data.getClass();
            }

            // A null target, including a null receiver under ordinal 1, becomes
            // TransitionTarget.DEFAULT.
            long packed = target != null ? target.packedValue : TransitionTarget.DEFAULT;
            return new TransitionTarget(packed);
         }
         case 2: {
            GraphicsContext context = (GraphicsContext)arg;
            OffsetNode node = (OffsetNode)this.receiver;
            Placeable placeable = (Placeable)this.callbackState;
            Density density = (MeasureScope)this.handle;
            // Node offsets are rounded to whole pixels with the captured density before placing;
            // rtlAware selects placeRelative over place.
            if (node.rtlAware) {
               GraphicsContext.placeRelative(context, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
            } else {
               GraphicsContext.place(context, placeable, density.roundToPx(node.x), density.roundToPx(node.y));
            }

            return unit;
         }
         case 3:
            return this.applyEffect((DisposableEffectScope)arg);
         case 4: {
            DragEvent node = (DragEvent)arg;
            // Detached nodes are skipped together with their subtree.
            if (!node.isAttached) {
               result = AnimationResult.SkipSubtreeAndContinueTraversal;
            } else {
               // A target left over from an earlier session is an error, so every session must
               // start with the node's target null.
               if (node.target != null) {
                  NodeUtils.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                  throw null;
               }

               boolean accepted;
               // The start callback's answer is stored on the node as its target; a non-null
               // answer means this node accepts the drag.
               if ((node.target = (DragTarget)DragCallbacks.startTransfer.invoke((DragSource)this.receiver)) != null) {
                  accepted = true;
               } else {
                  accepted = false;
               }

               // Accepting nodes are added to the drag manager's target list, which kind 5 later
               // searches.
               if (accepted) {
                  ((DragManager)((DragHost)Nodes.requireOwner((DragEvent)this.callbackState)).getDragAndDropManager()).targets.add(node);
               }

               BooleanRef anyAccepted = (BooleanRef)this.handle;
               // ORs into the shared flag, so it ends true if any visited node accepted.
               anyAccepted.element = anyAccepted.element || accepted;
            }

            return result;
         }
         case 5: {
            TraversableNode traversable = (TraversableNode)arg;
            DragEvent node = (DragEvent)traversable;
            // Only nodes that accepted the current drag are considered; the first one whose bounds
            // contain the event position is stored in the captured reference and stops the
            // traversal.
            if (((DragManager)((DragHost)Nodes.requireOwner((DragEvent)this.callbackState)).getDragAndDropManager()).targets.contains(node)) {
               DragSource source = (DragSource)this.handle;
               if (NodeUtils.containsPosition(node, NodeUtils.packOffset(source.event.getX(), source.event.getY()))) {
                  ((ObjectRef)this.receiver).element = traversable;
                  result = AnimationResult.CancelTraversal;
               }
            }

            return result;
         }
         case 6: {
            FocusTarget target = (FocusTarget)arg;
            boolean found = false;
            // The starting node itself never matches, and reaching the owner's d node throws;
            // otherwise the captured predicate decides.
            if (!Intrinsics.areEqual(target, (FocusTarget)this.receiver)) {
               if (Intrinsics.areEqual(target, ((FocusOwnerImpl)this.callbackState).d)) {
                  throw new IllegalStateException("Focus search landed at the root.".toString());
               }

               found = (Boolean)((Function1)this.handle).invoke(target);
            }

            return found;
         }
         case 7: {
            DrawScope drawScope = (DrawScope)arg;
            AndroidViewHolder holder = (AndroidViewHolder)this.receiver;
            LayoutNode layoutNode = (LayoutNode)this.callbackState;
            View view = (AndroidViewHolder)this.handle;
            DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
            // Draws only when the view's visibility is not GONE (8); isDrawing stays true for the
            // duration of the draw.
            if (holder.getView().getVisibility() != 8) {
               holder.isDrawing = true;
               NodeOwner owner = layoutNode.owner;
               DragHost host = null;
               if (owner instanceof DragHost) {
                  host = (DragHost)owner;
               }

               // The view draws onto the native canvas only when the layout node's owner is a
               // DragHost.
               if (host != null) {
                  Canvas nativeCanvas = Canvases.nativeCanvas(canvas);
                  host.getAndroidViewsHandler$ui_release().getClass();
                  view.draw(nativeCanvas);
               }

               holder.isDrawing = false;
            }

            return unit;
         }
         case 8:
            this.handleFailure((Throwable)arg);
            return unit;
         case 9: {
            BackStackEntry entry = (BackStackEntry)arg;
            Intrinsics.checkNotNull(entry, "backStackEntry");
            Destination destination = entry.destination;
            // Entries without a destination map to null.
            if (!(destination instanceof Destination)) {
               destination = null;
            }

            Object resultEntry = null;
            if (destination != null) {
               Navigator navigator = (Navigator)this.receiver;
               ObjectChecks.verify(this.handle);
               Destination navigated = navigator.navigate(destination);
               // A null from navigate makes the result null. The same destination reuses the
               // entry, and a different one gets a new entry with its default arguments merged
               // into the old arguments.
               if (navigated != null) {
                  if (Intrinsics.areEqual(navigated, destination)) {
                     resultEntry = entry;
                  } else {
                     NavigatorState state = navigator.getState();
                     Bundle arguments = navigated.addDefaultArguments(entry.arguments);
                     NavController args = state.args;
                     resultEntry = BackStackEntries.create(args.context, navigated, arguments, args.lifecycleState(), args.viewModel);
                  }
               }
            }

            return resultEntry;
         }
         case 10:
            return this.applyEffect((DisposableEffectScope)arg);
         case 11: {
            LayoutCoordinates coordinates = (LayoutCoordinates)arg;
            Intrinsics.checkNotNull(coordinates, "layoutCoordinates");
            Density density = (Density)this.receiver;
            MutableState widthState = (MutableState)this.callbackState;
            MutableState heightState = (MutableState)this.handle;
            // The measured size packs width in the high 32 bits and height in the low 32 bits, so
            // (100 << 32) | 200 gives 100 px wide and 200 px high before conversion to Dp.
            float width = density.toDp((int)(coordinates.getSize() >> 32));
            widthState.setValue(new Dp(width));
            float height = density.toDp((int)(coordinates.getSize() & 4294967295L));
            heightState.setValue(new Dp(height));
            return unit;
         }
         case 12:
            this.handleFailure((Throwable)arg);
            return unit;
         // Unlisted kinds, like kinds 8 and 12, treat the argument as a failure cause.
         default:
            this.handleFailure((Throwable)arg);
            return unit;
      }
   }
}
