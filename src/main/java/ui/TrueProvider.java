/*
 * Function0 that always returns true, with one shared zero-arity instance for callers that need a
 * constant predicate.
 */
package ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueProvider extends Lambda implements Function0 {
   public static final TrueProvider instance = new TrueProvider(0);

   public TrueProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return true;
   }
}
