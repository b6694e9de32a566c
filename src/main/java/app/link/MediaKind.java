/*
 * Categories a SongInfo can take; SongInfo uses TRACK when mask bit 64 is set.
 */
package app.link;

public enum MediaKind {
   TRACK,
   ALBUM,
   ARTIST,
   PLAYLIST,
   OTHER;
}
