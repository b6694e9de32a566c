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
      return this.hub.resolveLink(null, null, this);
   }
}
