/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference, so code that takes
 * a Function0 can be handed the wall clock.
 */
package app.link;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClockMillis extends FunctionReferenceImpl implements Function0 {
   public static final ClockMillis CURRENT_TIME_MILLIS = new ClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public ClockMillis(int arity, Class owner, String name, String signature, int kind) {
      super(arity, owner, name, signature, kind);
   }

   @Override
   public final Object invoke() {
      // The long result is boxed into a Long, since Function0 returns Object.
      return System.currentTimeMillis();
   }
}
