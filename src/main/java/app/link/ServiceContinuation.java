/*
 * Saved frame for the suspending WebFetcher.checkRobots call: on resume it stores the result, sets
 * the top bit of state and re-enters checkRobots with this frame so the call continues.
 */
package app.link;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
   public int state;
   public String text;
   public Object result;
   public final WebFetcher fetcher;

   public ServiceContinuation(WebFetcher fetcher, ContinuationImpl completion) {
      super(completion);
      this.fetcher = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.fetcher.checkRobots(null, this);
   }
}
