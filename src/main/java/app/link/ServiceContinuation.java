package app.link;

public final class ServiceContinuation extends x2.c_2 {
   public int state;
   public String text;
   public Object result;
   public final WebFetcher fetcher;

   public ServiceContinuation(WebFetcher fetcher, x2.c_2 completion) {
      super(completion);
      this.fetcher = fetcher;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // Sets the sign bit of state to mark a resume, then re-enters checkRobots with this
      // continuation.
      this.state |= Integer.MIN_VALUE;
      return this.fetcher.checkRobots(null, this);
   }
}
