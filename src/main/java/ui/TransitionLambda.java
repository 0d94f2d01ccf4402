/*
 * Function1 over captured enter and exit transition data, with kind choosing the body. Kinds 0 and
 * 2 call transitionFor with an AnimatedContentTransitionScope, while kind 1 and every higher kind
 * call scaleFor with a TransitionState. Only kind 0 in transitionFor and kind 1 in scaleFor read
 * the scale info; other kinds return fixed results after null-checking the data. Ordinal 0 of a
 * state pairs with the enter data and ordinal 2 with the exit data.
 */
package ui;

import base.FailureException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transition.AnimatedContentTransitionScope;
import transition.EnterTransition;

public final class TransitionLambda extends Lambda implements Function1 {
   // selects which of the merged lambda bodies runs
   public final int kind;
   /**
    * Read for the entering side: ordinal 0 in scaleFor and the PreEnter to Visible change in
    * transitionFor.
    */
   public final EnterTransitionData initialData;
   /**
    * Read for the exiting side: ordinal 2 in scaleFor and the Visible to PostExit change in
    * transitionFor.
    */
   public final ExitTransitionData targetData;

   public TransitionLambda(EnterTransitionData initialData, ExitTransitionData targetData, int kind) {
      super(1);
      this.kind = kind;
      this.initialData = initialData;
      this.targetData = targetData;
   }

   public final Float scaleFor(TransitionState state) {
      switch (this.kind) {
         case 1:
            // Starts at 1, so ordinal 1 or absent scale info yields no scaling; an enter scale
            // value of 0.8 makes ordinal 0 return 0.8.
            float scale = 1.0F;
            TransitionInfo info;
            switch (state.ordinal()) {
               case 0:
                  info = this.initialData.data.scale;
                  if (info != null) {
                     scale = info.value;
                  }
                  break;
               case 1:
                  break;
               case 2:
                  info = this.targetData.data.scale;
                  if (info != null) {
                     scale = info.value;
                  }
                  break;
               default:
                  // Ordinals past 2 throw.
                  throw new FailureException(0, 0);
            }

            return scale;
         default:
            switch (state.ordinal()) {
               case 0:
                  // Only dereferences the data, failing on a null, and then returns 1.0 for every
                  // valid ordinal.
                  this.initialData.data.getClass();
                  break;
               case 1:
                  break;
               case 2:
                  this.targetData.data.getClass();
                  break;
               default:
                  throw new FailureException(0, 0);
            }

            return 1.0F;
      }
   }

   public final EnterTransition transitionFor(AnimatedContentTransitionScope scope) {
      TransitionState postExit = TransitionState.PostExit;
      TransitionState visible = TransitionState.Visible;
      TransitionState preEnter = TransitionState.PreEnter;
      switch (this.kind) {
         case 0:
            EnterTransition spec;
            TransitionInfo info;
            // Entering uses the entering scale's animation spec and exiting uses the exiting one;
            // a missing scale info or spec, or any other state change, falls back to a_2.a.
            if (scope.isTransitioningTo(preEnter, visible)) {
               info = this.initialData.data.scale;
               spec = androidx.compose.animation.a_2.a;
               if (info != null) {
                  spec = info.animationSpec;
                  if (spec == null) {
                     spec = androidx.compose.animation.a_2.a;
                  }
               }
            } else if (scope.isTransitioningTo(visible, postExit)) {
               info = this.targetData.data.scale;
               spec = androidx.compose.animation.a_2.a;
               if (info != null) {
                  spec = info.animationSpec;
                  if (spec == null) {
                     spec = androidx.compose.animation.a_2.a;
                  }
               }
            } else {
               spec = androidx.compose.animation.a_2.a;
            }

            return spec;
         default:
            EnterTransition exitSpec;
            if (scope.isTransitioningTo(preEnter, visible)) {
               // The data are dereferenced only as a null check, and every branch yields a_2.a.
               this.initialData.data.getClass();
               exitSpec = androidx.compose.animation.a_2.a;
            } else if (scope.isTransitioningTo(visible, postExit)) {
               this.targetData.data.getClass();
               exitSpec = androidx.compose.animation.a_2.a;
            } else {
               exitSpec = androidx.compose.animation.a_2.a;
            }

            return exitSpec;
      }
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            return this.transitionFor((AnimatedContentTransitionScope)arg);
         case 1:
            // Kind 1 and the default both go to scaleFor; kind 3 and above reach scaleFor's
            // default branch and get 1.0.
            return this.scaleFor((TransitionState)arg);
         case 2:
            return this.transitionFor((AnimatedContentTransitionScope)arg);
         default:
            return this.scaleFor((TransitionState)arg);
      }
   }
}
