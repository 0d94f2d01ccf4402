/*
 * Function1 whose kind selects one of two bodies that use a captured source and flag. Kind 0 sets
 * an animation scope's clip from a Function0 source. Any other kind reduces a ClockUiState,
 * picking the clock style from the flag and the ClockSettings source.
 */
package ui;

import kotlin.Unit;
import app.clock.settings.ClockSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.AnimationBuilder;
import graphics.AnimationScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import flow.collect.ObjectRef;
import clockstate.ClockUiState;
import app.clock.ui.ClockUiUtils;
import clock.theme.NightTheme;

public final class StateUpdateLambda extends Lambda implements Function1 {
   // selects which of the merged lambda bodies runs
   public final int kind;
   public final boolean flag;
   public final Object source;

   public StateUpdateLambda(int kind, Object source, boolean flag) {
      super(1);
      this.kind = kind;
      this.flag = flag;
      this.source = source;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            AnimationBuilder builder = (AnimationBuilder)arg;
            boolean enabled;
            // Clip turns on only when flag is false and the source returns true; a true flag
            // always disables it.
            if (!this.flag && (Boolean)((Function0)this.source).invoke()) {
               enabled = true;
            } else {
               enabled = false;
            }

            AnimationScope scope = (AnimationScope)builder;
            // Writing only on change leaves the mutation bit and the field untouched when the
            // value is already correct.
            if (scope.clip != enabled) {
               // record the change in the mutation mask
               scope.mutatedFields |= 0x4000;
               scope.clip = enabled;
            }

            return Unit.INSTANCE;
         }
         default: {
            ObjectRef reduceScope = (ObjectRef)arg;
            Intrinsics.checkNotNullParameter(reduceScope, "$this$reduce");
            // A true flag makes the style a NightTheme regardless of settings; otherwise the style
            // is built from the settings' clockStyle. The flag itself is also passed into the
            // copy.
            return ClockUiState.copy$default((ClockUiState)reduceScope.value, null, false, false, false, null, 0,
                  this.flag ? new NightTheme() : ClockUiUtils.createClockStyle(((ClockSettings)this.source).clockStyle), 0, this.flag, 191);
         }
      }
   }
}
