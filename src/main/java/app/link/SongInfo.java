/*
 * Describes one piece of music found for a link: title, artists, optional album, duration, ISRC
 * and cover, its kind and a flag. The constructor takes a bit mask whose bits 4 through 64 replace
 * optional arguments with null or TRACK, and whose bit 128 decides titleOnly. Helper methods build
 * display strings from the title and artist list, and equals, hashCode and toString cover every
 * field.
 */
package app.link;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SongInfo {
   public final String title;
   public final List artists;
   public final String album;
   public final Long durationMs;
   public final String isrc;
   public final String cover;
   public final MediaKind kind;
   public final boolean titleOnly;

   /**
    * Mask bits 4, 8, 16 and 32 set album, durationMs, isrc and cover to null, and bit 64 sets kind
    * to TRACK; bits 1 and 2 are not read. For example mask 12 drops album and duration and,
    * lacking bit 128, leaves titleOnly true.
    */
   public SongInfo(String title, List artists, String album, Long durationMs, String isrc, String cover, MediaKind kind, int mask) {
      if ((mask & 4) != 0) {
         album = null;
      }

      if ((mask & 8) != 0) {
         durationMs = null;
      }

      if ((mask & 16) != 0) {
         isrc = null;
      }

      if ((mask & 32) != 0) {
         cover = null;
      }

      if ((mask & 64) != 0) {
         kind = MediaKind.TRACK;
      }

      // The checks run after the mask defaults, so a null kind passes when bit 64 is set, while a
      // null title always throws.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(kind, "kind");
      this.title = title;
      this.artists = artists;
      this.album = album;
      this.durationMs = durationMs;
      this.isrc = isrc;
      this.cover = cover;
      this.kind = kind;
      // titleOnly is true unless bit 128 is set: mask 0 gives true, mask 128 gives false.
      this.titleOnly = (mask & 128) == 0;
   }

   public final String artistsJoined() {
      // Joins every artist with comma and space, with no prefix, postfix or limit; an empty list
      // gives an empty string.
      return CollectionsKt.joinToString(this.artists, ", ", "", "", -1, "...", null);
   }

   public final String firstArtist() {
      // firstOrNull returns null for an empty list, which is then replaced by an empty string.
      String artist = (String)CollectionsKt.firstOrNull(this.artists);
      if (artist == null) {
         artist = "";
      }

      return artist;
   }

   // Title and first artist, skipping blank parts.
   public final String titleAndArtist() {
      String[] parts = new String[]{this.title, this.firstArtist()};
      Iterable partList = ArraysKt.asList(parts);
      ArrayList nonBlank = new ArrayList();

      for(Object part : partList) {
         if (!StringsKt.isBlank((String)part)) {
            nonBlank.add(part);
         }
      }

      // For example title "Song" with no artists gives "Song", and a blank title with artist "A"
      // gives "A" with no leading space.
      return CollectionsKt.joinToString(nonBlank, " ", "", "", -1, "...", null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SongInfo)) {
         return false;
      } else {
         SongInfo that = (SongInfo)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artists, that.artists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.album, that.album)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isrc, that.isrc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cover, that.cover)) {
            return false;
         } else if (this.kind != that.kind) {
            return false;
         } else {
            return this.titleOnly == that.titleOnly;
         }
      }
   }

   @Override
   public final int hashCode() {
      int titleHash = this.title.hashCode() * 31;
      int artistsHash = (this.artists.hashCode() + titleHash) * 31;
      String album = this.album;
      int albumHash = (artistsHash + (album == null ? 0 : album.hashCode())) * 31;
      Long durationMs = this.durationMs;
      int durationHash = (albumHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
      String isrc = this.isrc;
      int isrcHash = (durationHash + (isrc == null ? 0 : isrc.hashCode())) * 31;
      String cover = this.cover;
      // Nullable fields add 0 when null, keeping hashCode consistent with equals, which treats two
      // nulls as equal.
      int coverHash = (isrcHash + (cover != null ? cover.hashCode() : 0)) * 31;
      int kindHash = (this.kind.hashCode() + coverHash) * 31;
      return Boolean.hashCode(this.titleOnly) + kindHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SongInfo(title=");
      builder.append(this.title);
      builder.append(", artists=");
      builder.append(this.artists);
      builder.append(", album=");
      builder.append(this.album);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", isrc=");
      builder.append(this.isrc);
      builder.append(", cover=");
      builder.append(this.cover);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", titleOnly=");
      builder.append(this.titleOnly);
      builder.append(')');
      return builder.toString();
   }
}
