/*
 * Holds one HTTP response: status code, body text and the URL it was finally served from, with
 * value equality over all three.
 */
package app.link;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResult {
   public final int code;
   public final String body;
   public final String finalUrl;

   /**
    * No argument is null-checked here.
    */
   public HttpResult(int code, String body, String finalUrl) {
      this.code = code;
      this.body = body;
      this.finalUrl = finalUrl;
   }

   public final boolean isSuccess() {
      int code = this.code;
      boolean success = true;
      // Only codes 200 through 299 count as success; for example 204 succeeds while 199 and 304 do
      // not.
      if (200 > code || code >= 300) {
         success = false;
      }

      return success;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HttpResult)) {
         return false;
      } else {
         HttpResult that = (HttpResult)other;
         if (this.code != that.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.finalUrl, that.finalUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes code, body and finalUrl in that order with the usual multiply-by-31 step, matching
      // the field order used by equals.
      return (Integer.hashCode(this.code) * 31 + this.body.hashCode()) * 31 + this.finalUrl.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HttpResult(code=");
      builder.append(this.code);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", finalUrl=");
      return builder.append(this.finalUrl).append(")").toString();
   }
}
