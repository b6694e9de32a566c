package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.media.ResolverHub;

public final class ConversionContinuation extends ContinuationImpl {
   public int state;
   public MusicLink source;
   public Object result;
   public final ResolverHub hub;

   public ConversionContinuation(ResolverHub hub, ContinuationImpl completion) {
      super(completion);
      this.hub = hub;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state to mark a resume. resolveLink is then re-entered with null
      // arguments and this continuation.
      this.state |= Integer.MIN_VALUE;
      try {
         return this.hub.resolveLink(null, null, this);
      } catch (Exception e) {
         // resolveLink declares its lookup and JSON failures; a resumed frame has nowhere to declare them.
         throw new IllegalStateException(e);
      }
   }
}
