/*
 * Immutable value holding one link conversion: the source link, the song info and target found for
 * it, an elapsed time and two flags. equals, hashCode and toString cover all six fields in the
 * same order, so two Conversions with the same data compare equal and hash alike.
 */
package app.link;

import kotlin.jvm.internal.Intrinsics;

public final class Conversion {
   public final MusicLink source;
   public final SongInfo info;
   public final Target target;
   /**
    * ms is compared exactly in equals, so two otherwise equal results with different timings are
    * not equal.
    */
   public final long ms;
   public final boolean cached;
   public final boolean direct;

   public Conversion(MusicLink source, SongInfo info, Target target, long ms, boolean cached, boolean direct) {
      // Only source is null-checked, and the check runs before any field is assigned. info and
      // target may be null.
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
      this.info = info;
      this.target = target;
      this.ms = ms;
      this.cached = cached;
      this.direct = direct;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Conversion)) {
         return false;
      } else {
         Conversion that = (Conversion)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
         // info or target does not throw here.
         if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
         } else if (!Intrinsics.areEqual(this.target, that.target)) {
            return false;
         } else if (this.ms != that.ms) {
            return false;
         } else if (this.cached != that.cached) {
            return false;
         } else {
            return this.direct == that.direct;
         }
      }
   }

   @Override
   public final int hashCode() {
      int sourceHash = this.source.hashCode() * 31;
      SongInfo info = this.info;
      // A null info or target adds 0, which matches equals treating two nulls as equal.
      int infoHash = (sourceHash + (info == null ? 0 : info.hashCode())) * 31;
      int targetHash = ((this.target == null ? 0 : this.target.hashCode()) + infoHash) * 31;
      // Each field hash is added and then multiplied by 31 in declaration order, and the long ms
      // is folded to an int with Long.hashCode before mixing.
      int cachedHash = ((targetHash + Long.hashCode(this.ms)) * 31 + Boolean.hashCode(this.cached)) * 31;
      return Boolean.hashCode(this.direct) + cachedHash;
   }

   @Override
   public final String toString() {
      // Output follows the Kotlin data-class form, for example Conversion(source=..., ms=12,
      // cached=false, direct=true).
      StringBuilder builder = new StringBuilder("Conversion(source=");
      builder.append(this.source);
      builder.append(", info=");
      builder.append(this.info);
      builder.append(", target=");
      builder.append(this.target);
      builder.append(", ms=");
      builder.append(this.ms);
      builder.append(", cached=");
      builder.append(this.cached);
      builder.append(", direct=");
      builder.append(this.direct);
      builder.append(')');
      return builder.toString();
   }
}
