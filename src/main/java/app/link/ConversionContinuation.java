package app.link;

import app.media.ResolverHub;
import org.json.JSONException;

public final class ConversionContinuation extends x2.c_2 {
   public int state;
   public MusicLink source;
   public Object result;
   public final ResolverHub hub;

   public ConversionContinuation(ResolverHub hub, x2.c_2 completion) {
      super(completion);
      this.hub = hub;
   }

   @Override
   public final Object m(Object result) throws i0.g_2, JSONException {
      this.result = result;
      // Sets the sign bit of state to mark a resume. resolveLink is then re-entered with null
      // arguments and this continuation.
      this.state |= Integer.MIN_VALUE;
      return this.hub.resolveLink(null, null, this);
   }
}
