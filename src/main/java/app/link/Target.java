/*
 * Describes where a converted link points: the service, its URL, whether it is an exact match,
 * optional title and artist, the service to open it with, and a method string. The short
 * constructor sets exact to true and openWith to the same service, and uses mask bits 8 and 16 to
 * drop title and artist. Equality and hashing cover all seven fields.
 */
package app.link;

import kotlin.jvm.internal.Intrinsics;

public final class Target {
   public final SearchSource service;
   public final String url;
   public final boolean exact;
   public final String title;
   public final String artist;
   public final SearchSource openWith;
   public final String method;

   public Target(SearchSource service, String url, String title, String artist, String method, int mask) {
      // Mask 8 nulls the title and mask 16 the artist, so mask 24 drops both and other bits are
      // ignored. service is passed on as openWith, so a null service fails on the first check.
      this(service, url, true, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : artist, service, method);
   }

   public Target(SearchSource service, String url, boolean exact, String title, String artist, SearchSource openWith, String method) {
      // Only title and artist may be null; the other four reference fields are checked before any
      // field is assigned.
      Intrinsics.checkNotNullParameter(service, "service");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(openWith, "openWith");
      Intrinsics.checkNotNullParameter(method, "method");
      this.service = service;
      this.url = url;
      this.exact = exact;
      this.title = title;
      this.artist = artist;
      this.openWith = openWith;
      this.method = method;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Target)) {
         return false;
      } else {
         Target that = (Target)other;
         if (this.service != that.service) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (this.exact != that.exact) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
         } else if (this.openWith != that.openWith) {
            return false;
         } else if (!Intrinsics.areEqual(this.method, that.method)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are mixed in declaration order, each step adding a hash and multiplying by 31, and
      // a null title or artist adds 0.
      int exactHash = ((this.service.hashCode() * 31 + this.url.hashCode()) * 31 + Boolean.hashCode(this.exact)) * 31;
      String title = this.title;
      int titleHash = (exactHash + (title == null ? 0 : title.hashCode())) * 31;
      String artist = this.artist;
      int artistHash = (titleHash + (artist != null ? artist.hashCode() : 0)) * 31;
      int openWithHash = (this.openWith.hashCode() + artistHash) * 31;
      return this.method.hashCode() + openWithHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Target(service=");
      builder.append(this.service);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", exact=");
      builder.append(this.exact);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", artist=");
      builder.append(this.artist);
      builder.append(", openWith=");
      builder.append(this.openWith);
      builder.append(", method=");
      return builder.append(this.method).append(")").toString();
   }
}
