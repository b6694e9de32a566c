package app.link;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The okhttp callback of WebFetcher.execute: the continuation waiting for the call is resumed
 * with the HttpResult or the IOException.
 */
public final class ResultCallback implements Callback {
   public final Object continuation;

   public ResultCallback(Object continuation) {
      this.continuation = continuation;
   }

   @Override
   public void onFailure(Call call, IOException error) {
      Intrinsics.checkNotNullParameter(call, "call");
      CancellableContinuation continuation = (CancellableContinuation)this.continuation;
      // The error is passed on only while the continuation is active. Otherwise it is dropped.
      if (continuation.isActive()) {
         continuation.resumeWith(ResultKt.createFailure(error));
      }
   }

   // Reads the response into an HttpResult, closing it, and resumes the waiting continuation.
   @Override
   public void onResponse(Call call, Response response) {
      CancellableContinuation continuation = (CancellableContinuation)this.continuation;
      Intrinsics.checkNotNullParameter(call, "call");

      HttpResult result;
      try {
         try {
            ResponseBody body = response.body();
            // A missing body or null text becomes "", so HttpResult.body is never null here.
            String text = body != null ? body.string() : null;
            result = new HttpResult(response.code(), text == null ? "" : text, response.request().url().toString());
         } catch (Throwable thrown) {
            CloseableKt.closeFinally(response, thrown);
            throw thrown;
         }

         // close runs only after a successful read. An IOException from close resumes with that
         // error instead of the result.
         response.close();
      } catch (IOException error) {
         if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(error));
         }

         return;
      }

      if (continuation.isActive()) {
         continuation.resumeWith(result);
      }
   }
}
