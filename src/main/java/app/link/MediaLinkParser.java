/*
 * Finds music-service links in free text and turns the first one it recognises into a MusicLink
 * that records the service, the media kind and an identifier. parseFirstLink scans the text with
 * urlPattern and hands each candidate, in text order, to parseLink. parseLink handles the
 * "spotify:" URI form itself. For web URLs it normalises the host, percent-decodes the path
 * segments and query parameters, and then picks one branch per host, returning null when no branch
 * accepts the URL. The regexes and the reservedPaths set are shared, read-only static state.
 */
package app.link;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MediaLinkParser {
   public static final Regex urlPattern = new Regex("(?:https?://|spotify:)[^\\s<>\"'\\u201c\\u201d]+");
   /**
    * These id patterns are tested with Regex.matches, which requires the whole string to match, so
    * a segment with extra characters is rejected instead of being trimmed.
    */
   public static final Regex spotifyIdPattern = new Regex("[A-Za-z0-9]{22}");
   public static final Regex youtubeIdPattern = new Regex("[A-Za-z0-9_-]{11}");
   public static final Regex numericIdPattern = new Regex("\\d+");
   public static final Regex amazonAsinPattern = new Regex("[A-Z0-9]{10}");
   // First path segments on SoundCloud that are site pages rather than user profiles.
   public static final Set reservedPaths;

   // Returns the input unchanged when it cannot be decoded.
   public static final String decodeComponent(String component) {
      Object fallback = component;
      Object decoded;
      try {
         // URLDecoder turns '+' into a space and "%xx" into bytes read as UTF-8. A malformed
         // escape such as "100%" throws, and that failure is caught and wrapped as a
         // Result.Failure.
         decoded = URLDecoder.decode(component, "UTF-8");
      } catch (Throwable e) {
         decoded = ResultKt.createFailure(e);
      }

      // A Result.Failure value means decoding threw, so the raw component is returned. Any other
      // value is the decoded string.
      return (String)(!(decoded instanceof Result.Failure) ? decoded : fallback);
   }

   /**
    * Returns null for null text, for text without candidates, and when parseLink rejects every
    * candidate. Otherwise it returns the link parsed from the earliest accepted candidate, so an
    * unknown URL early in the text does not stop later links from being found.
    */
   public static final MusicLink parseFirstLink(String text) {
      if (text != null) {
         Sequence matches = urlPattern.findAll(text, 0);
         Function1<MatchResult, String> toUrl = MatchResult::getValue;
         // All matches are collected into a list first, and the loop then stops at the first
         // candidate that parses.
         Iterator iterator = SequencesKt.toList(new TransformingSequence(matches, toUrl)).iterator();

         while (iterator.hasNext()) {
            MusicLink link = parseLink((String)iterator.next());
            if (link != null) {
               return link;
            }
         }
      }

      return null;
   }

   /**
    * Compares case-insensitively in the root locale, so "Album" and "ALBUMS" both give ALBUM. Null
    * means the word is not a media kind, and every caller treats that as a rejection or, for
    * Deezer, as a sign that the segment is a language prefix.
    */
   public static final MediaKind parseMediaType(String segment) {
      String lower = segment.toLowerCase(Locale.ROOT);
      switch (lower) {
      case "playlists":
      case "mix":
      case "user-playlists":
      case "playlist":
         return MediaKind.PLAYLIST;
      case "albums":
      case "album":
         return MediaKind.ALBUM;
      case "artist":
      case "artists":
         return MediaKind.ARTIST;
      case "tracks":
      case "song":
      case "songs":
      case "track":
         return MediaKind.TRACK;
      default:
         return null;
      }
   }

   /**
    * Returns null for anything it cannot classify. Validation is per host: the ids are checked
    * against the shared patterns, and short or redirect hosts are accepted with kind OTHER and the
    * joined path as id.
    */
   public static final MusicLink parseLink(String raw) {
      String trimmed = StringsKt.trim(raw).toString();
      // The "spotify:" scheme is matched case-insensitively. The URI has to be "spotify:<kind>:<22
      // alphanumerics>", and any parts after the third are ignored.
      if (StringsKt.startsWith(trimmed, "spotify:", true)) {
         List parts = StringsKt.split(trimmed, new char[]{':'}, false, 0);
         if (parts.size() >= 3) {
            MediaKind kind = parseMediaType((String)parts.get(1));
            if (kind != null && spotifyIdPattern.matches((CharSequence)parts.get(2))) {
               String id = (String)parts.get(2);
               Object type = parts.get(1);
               Object idPart = parts.get(2);
               // The web URL is rebuilt from the kind word exactly as it appeared in the URI, not
               // from the normalised MediaKind.
               return new MusicLink(SearchSource.SPOTIFY, kind, id, "https://open.spotify.com/" + type + "/" + idPart, (String)null, (String)null, 112);
            }
         }

         return null;
      } else {
         Object parsed;
         try {
            // A literal space or '|' makes the URI constructor throw, so spaces become "%20" and
            // pipes are removed first. Any other syntax error leads to a null result through the
            // failure check below.
            parsed = new URI(StringsKt.replace(StringsKt.replace(trimmed, " ", "%20", false), "|", "", false));
         } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
         }

         // A URI that has no scheme or no host yields null at the next checks, so relative or
         // opaque inputs are rejected.
         URI uri = (URI)(parsed instanceof Result.Failure ? null : parsed);
         if (uri == null) {
            return null;
         } else {
            String scheme = uri.getScheme();
            String lowerScheme = scheme;
            if (scheme != null) {
               lowerScheme = scheme.toLowerCase(Locale.ROOT);
            }

            if (!Objects.equals(lowerScheme, "https") && !Objects.equals(lowerScheme, "http")) {
               return null;
            } else {
               String rawHost = uri.getHost();
               if (rawHost == null) {
                  return null;
               } else {
                  String host = rawHost.toLowerCase(Locale.ROOT);
                  host = StringsKt.removePrefix(host, "www.");
                  String rawPath = uri.getRawPath();
                  String empty = "";
                  if (rawPath == null) {
                     rawPath = "";
                  }

                  // Splitting "/track//123/" gives empty pieces that are dropped, which leaves
                  // ["track", "123"]. Each remaining piece is then percent-decoded, so the
                  // branches below compare decoded text.
                  Iterable pathParts = StringsKt.split(rawPath, new char[]{'/'}, false, 0);
                  ArrayList nonEmptyParts = new ArrayList();

                  for (Object part : pathParts) {
                     if (((String)part).length() > 0) {
                        nonEmptyParts.add(part);
                     }
                  }

                  ArrayList decodedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyParts, 10));
                  Iterator partIterator = nonEmptyParts.iterator();

                  while (partIterator.hasNext()) {
                     decodedParts.add(decodeComponent((String)partIterator.next()));
                  }

                  List segments = decodedParts;
                  String rawQuery = uri.getRawQuery();
                  String query;
                  if (rawQuery != null) {
                     query = rawQuery;
                  } else {
                     query = empty;
                  }

                  Iterable queryParts = StringsKt.split(query, new char[]{'&'}, false, 0);
                  ArrayList pairs = new ArrayList();

                  for (String queryPart : (Iterable<String>)queryParts) {
                     int separator = StringsKt.indexOf(queryPart, '=', 0, false);
                     Pair pair;
                     // A piece without '=' or with an empty key (separator 0, as in "=x") is
                     // skipped. Only the first '=' splits, so "a=b=c" gives key "a" and value
                     // "b=c".
                     if (separator <= 0) {
                        pair = null;
                     } else {
                        String key = decodeComponent(queryPart.substring(0, separator));
                        String value = decodeComponent(queryPart.substring(separator + 1));
                        pair = new Pair(key, value);
                     }

                     if (pair != null) {
                        pairs.add(pair);
                     }
                  }

                  // When a key repeats, toMap keeps the last value, so "?v=a&v=b" gives v = "b".
                  Map params = MapsKt.toMap(pairs);
                  // The host dispatch is written as nested negated tests. The Spotify web hosts
                  // land in the final else block, and the short Spotify hosts land in the else
                  // just before it.
                  if (!host.equals("open.spotify.com") && !host.equals("play.spotify.com")) {
                     if (!host.equals("spotify.link") && !host.equals("spotify.app.link") && !host.equals("spoti.fi")) {
                        if (host.equals("music.youtube.com")) {
                           String videoId = (String)params.get("v");
                           // The video id comes only from the "v" query parameter of a /watch path
                           // and has to be exactly 11 characters drawn from letters, digits, '_'
                           // and '-'.
                           if (Objects.equals(CollectionsKt.firstOrNull(segments), "watch") && videoId != null && youtubeIdPattern.matches(videoId)) {
                              return new MusicLink(SearchSource.YT_MUSIC, MediaKind.TRACK, videoId, trimmed, (String)null, (String)null, 112);
                           }

                           if (Objects.equals(CollectionsKt.firstOrNull(segments), "playlist") && params.get("list") != null) {
                              String listId = (String)params.get("list");
                              // Playlist ids are not checked against a pattern. A "list" value
                              // that starts with "OLAK5uy_" is classed as an album and any other
                              // value as a playlist.
                              MediaKind listKind = StringsKt.startsWith(listId, "OLAK5uy_", false) ? MediaKind.ALBUM : MediaKind.PLAYLIST;
                              return new MusicLink(SearchSource.YT_MUSIC, listKind, listId, trimmed, (String)null, (String)null, 112);
                           }

                           // A "/browse/<id>" path counts only when the second segment starts with
                           // "MPREb_". Other browse pages, and any music.youtube.com path that no
                           // test here accepts, reach the final null return.
                           if (Objects.equals(CollectionsKt.firstOrNull(segments), "browse") && segments.size() >= 2 && StringsKt.startsWith((String)segments.get(1), "MPREb_", false)) {
                              return new MusicLink(SearchSource.YT_MUSIC, MediaKind.ALBUM, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                           }

                           if (Objects.equals(CollectionsKt.firstOrNull(segments), "channel") && segments.size() >= 2) {
                              return new MusicLink(SearchSource.YT_MUSIC, MediaKind.ARTIST, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                           }
                        } else if (!host.equals("youtube.com") && !host.equals("m.youtube.com")) {
                           if (host.equals("youtu.be")) {
                              // On youtu.be the first path segment is the video id itself, for
                              // example "/abcdefghijk" gives that 11-character id, and a segment
                              // of any other shape is rejected.
                              String videoId = (String)CollectionsKt.firstOrNull(segments);
                              if (videoId != null) {
                                 if (!youtubeIdPattern.matches(videoId)) {
                                    videoId = null;
                                 }

                                 if (videoId != null) {
                                    return new MusicLink(SearchSource.YOUTUBE, MediaKind.TRACK, videoId, trimmed, (String)null, (String)null, 112);
                                 }
                              }
                           } else if (host.equals("music.apple.com") || host.equals("geo.music.apple.com") || host.equals("itunes.apple.com")) {
                              String storefront;
                              // A two-character first segment is taken as the storefront and
                              // lowercased: "/US/album/..." gives "us" and leaves ["album", ...]
                              // for the kind check.
                              if (!segments.isEmpty() && ((String)segments.get(0)).length() == 2) {
                                 storefront = ((String)segments.get(0)).toLowerCase(Locale.ROOT);
                                 segments = CollectionsKt.drop(segments, 1);
                              } else {
                                 storefront = null;
                              }

                              if (!segments.isEmpty()) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 if (kind != null) {
                                    // The id is the last segment with a leading "id" removed, so
                                    // both "id123" and "123" give "123". A non-numeric result is
                                    // discarded, and only a last segment starting with "pl." is
                                    // accepted in its place.
                                    String id = StringsKt.removePrefix((String)CollectionsKt.last(segments), "id");
                                    if (!numericIdPattern.matches(id)) {
                                       id = null;
                                    }

                                    if (id == null) {
                                       Object lastSegment = CollectionsKt.last(segments);
                                       id = (String)(!StringsKt.startsWith((String)lastSegment, "pl.", false) ? null : lastSegment);
                                    }

                                    String slug;
                                    // The slug is taken only when the path has a kind, a name and
                                    // an id, as in ["album", "name", "123"]. A two-segment path
                                    // such as ["playlist", "pl.x"] has none.
                                    if (segments.size() >= 3) {
                                       slug = (String)segments.get(1);
                                    } else {
                                       slug = null;
                                    }

                                    String trackId = (String)params.get("i");
                                    if (trackId == null || !numericIdPattern.matches(trackId)) {
                                       trackId = null;
                                    }

                                    // An album URL with a numeric "i" parameter names one track:
                                    // "/us/album/name/111?i=222" gives TRACK "222" with storefront
                                    // "us" and slug "name". A missing storefront is passed as an
                                    // empty string.
                                    if (kind == MediaKind.ALBUM && trackId != null) {
                                       return new MusicLink(SearchSource.APPLE, MediaKind.TRACK, trackId, trimmed, storefront == null ? "" : storefront, slug, 64);
                                    }

                                    if (id != null) {
                                       return new MusicLink(SearchSource.APPLE, kind, id, trimmed, storefront == null ? "" : storefront, slug, 64);
                                    }
                                 }
                              }
                           } else if (StringsKt.startsWith(host, "music.amazon.", false)) {
                              // The "trackAsin" parameter counts only when it is exactly ten
                              // uppercase letters or digits.
                              String trackAsin = (String)params.get("trackAsin");
                              if (trackAsin == null || !amazonAsinPattern.matches(trackAsin)) {
                                 trackAsin = null;
                              }

                              if (segments.size() >= 2) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 if (kind != null) {
                                    String id = (String)segments.get(1);
                                    // An album path with a valid trackAsin gives a TRACK with the
                                    // trackAsin as id, and the album id from the path is passed in
                                    // the fifth argument.
                                    if (kind == MediaKind.ALBUM && trackAsin != null) {
                                       return new MusicLink(SearchSource.AMAZON, MediaKind.TRACK, trackAsin, trimmed, id, (String)null, 96);
                                    }

                                    // Playlist ids are accepted in any shape, while every other
                                    // kind needs a ten-character ASIN.
                                    if (amazonAsinPattern.matches(id) || kind == MediaKind.PLAYLIST) {
                                       return new MusicLink(SearchSource.AMAZON, kind, id, trimmed, (String)null, (String)null, 112);
                                    }
                                 }
                              }
                           } else if (host.equals("deezer.com") || host.equals("deezer.page.link") || host.equals("link.deezer.com") || host.equals("dzr.page.link")) {
                              // Short and redirect Deezer hosts give OTHER with the decoded path
                              // joined by "/" as id. joinToString with limit -1 never truncates.
                              if (!host.equals("deezer.com")) {
                                 return new MusicLink(SearchSource.DEEZER, MediaKind.OTHER, CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null), trimmed, (String)null, (String)null, 48);
                              }

                              if (!segments.isEmpty()) {
                                 int length = ((String)segments.get(0)).length();
                                 // On deezer.com, a first segment of two to five characters that
                                 // is not a media word is dropped as a locale prefix, so
                                 // "/fr/track/123" is read as ["track", "123"].
                                 if (2 <= length && length < 6 && parseMediaType((String)segments.get(0)) == null) {
                                    segments = CollectionsKt.drop(segments, 1);
                                 }
                              }

                              if (segments.size() >= 2) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 // The second segment must be all digits, so Deezer links need
                                 // both a known kind and a numeric id.
                                 if (kind != null && numericIdPattern.matches((CharSequence)segments.get(1))) {
                                    return new MusicLink(SearchSource.DEEZER, kind, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                                 }
                              }
                           } else if (!host.equals("tidal.com") && !host.equals("listen.tidal.com")) {
                              if (!host.equals("soundcloud.com") && !host.equals("m.soundcloud.com")) {
                                 if (host.equals("on.soundcloud.com")) {
                                    // On short SoundCloud links the whole path is kept as an
                                    // opaque OTHER id.
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.OTHER, CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null), trimmed, (String)null, (String)null, 48);
                                 }

                                 if (host.equals("shazam.com")) {
                                    if (!segments.isEmpty()) {
                                       CharSequence firstSegment = (CharSequence)segments.get(0);
                                       // An optional locale segment such as "en" or "en-GB" is
                                       // dropped before the song check, which matches letters only
                                       // and ignores case.
                                       Pattern pattern = Pattern.compile("[a-zA-Z]{2}(-[a-zA-Z]{2})?");
                                       if (pattern.matcher(firstSegment).matches()) {
                                          segments = CollectionsKt.drop(segments, 1);
                                       }
                                    }

                                    // Only "song" or "track" followed by a numeric id is accepted.
                                    // The kind word is passed as the fifth argument, and a third
                                    // segment, if present, is passed as the slug.
                                    if (segments.size() >= 2 && (Objects.equals(segments.get(0), "song") || Objects.equals(segments.get(0), "track")) && numericIdPattern.matches((CharSequence)segments.get(1))) {
                                       String id = (String)segments.get(1);
                                       String type = (String)segments.get(0);
                                       String slug = (String)CollectionsKt.getOrNull(segments, 2);
                                       return new MusicLink(SearchSource.SHAZAM, MediaKind.TRACK, id, trimmed, type, slug, 64);
                                    }
                                 }
                              } else {
                                 if (segments.isEmpty()) {
                                    return null;
                                 }

                                 // Reserved paths are checked in lowercase, but the ids built
                                 // below keep the segment exactly as written.
                                 String user = ((String)segments.get(0)).toLowerCase(Locale.ROOT);
                                 if (reservedPaths.contains(user)) {
                                    return null;
                                 }

                                 // "/user/sets/name" gives PLAYLIST with the id "user/sets/name".
                                 // Segments after the third are ignored.
                                 if (segments.size() >= 3 && Objects.equals(segments.get(1), "sets")) {
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.PLAYLIST, segments.get(0) + "/sets/" + segments.get(2), trimmed, (String)null, (String)null, 112);
                                 }

                                 // A second segment that is not one of these profile tabs is
                                 // treated as a track slug, so "/user/song" gives TRACK
                                 // "user/song".
                                 if (segments.size() >= 2 && !SetsKt.setOf(new String[]{"tracks", "albums", "sets", "reposts", "likes", "followers", "following", "popular-tracks"}).contains(segments.get(1))) {
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.TRACK, segments.get(0) + "/" + segments.get(1), trimmed, (String)null, (String)null, 112);
                                 }

                                 // Every case still left here is a bare profile or a profile tab
                                 // such as "/user/likes", and it gives ARTIST with the user
                                 // segment as id.
                                 if (segments.size() == 1 || segments.size() >= 2) {
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.ARTIST, (String)segments.get(0), trimmed, (String)null, (String)null, 112);
                                 }
                              }
                           } else {
                              // A leading "browse" segment is dropped so that listen pages and
                              // plain pages share the checks below.
                              if (Objects.equals(CollectionsKt.firstOrNull(segments), "browse")) {
                                 segments = CollectionsKt.drop(segments, 1);
                              }

                              // The first "track" segment anywhere in the path wins, so
                              // "/album/1/track/2" gives TRACK "2". If no numeric id follows it,
                              // the kind-and-id check below still runs.
                              int trackIndex = segments.indexOf("track");
                              if (trackIndex >= 0) {
                                 trackIndex++;
                                 if (trackIndex < segments.size() && numericIdPattern.matches((CharSequence)segments.get(trackIndex))) {
                                    return new MusicLink(SearchSource.TIDAL, MediaKind.TRACK, (String)segments.get(trackIndex), trimmed, (String)null, (String)null, 112);
                                 }
                              }

                              if (segments.size() >= 2) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 if (kind != null) {
                                    String id = (String)segments.get(1);
                                    // Tidal playlist ids are accepted in any shape, while the
                                    // other kinds need a numeric id.
                                    if (numericIdPattern.matches(id) || kind == MediaKind.PLAYLIST) {
                                       return new MusicLink(SearchSource.TIDAL, kind, id, trimmed, (String)null, (String)null, 112);
                                    }
                                 }
                              }
                           }
                        } else {
                           // On youtube.com only "/watch?v=<11-character id>" or "/shorts",
                           // "/live" or "/embed" followed by an id segment give a video. Every
                           // other path reaches the null return.
                           String videoId = (String)params.get("v");
                           if (Objects.equals(CollectionsKt.firstOrNull(segments), "watch") && videoId != null && youtubeIdPattern.matches(videoId)) {
                              return new MusicLink(SearchSource.YOUTUBE, MediaKind.TRACK, videoId, trimmed, (String)null, (String)null, 112);
                           }

                           if ((Objects.equals(CollectionsKt.firstOrNull(segments), "shorts") || Objects.equals(CollectionsKt.firstOrNull(segments), "live") || Objects.equals(CollectionsKt.firstOrNull(segments), "embed")) && segments.size() >= 2 && youtubeIdPattern.matches((CharSequence)segments.get(1))) {
                              return new MusicLink(SearchSource.YOUTUBE, MediaKind.TRACK, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                           }
                        }
                     } else {
                        // Short Spotify hosts give OTHER with the decoded path joined by "/" as
                        // id.
                        return new MusicLink(SearchSource.SPOTIFY, MediaKind.OTHER, CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null), trimmed, (String)null, (String)null, 48);
                     }
                  } else {
                     String firstSegment = (String)CollectionsKt.firstOrNull(segments);
                     // A locale segment starting with "intl-" is removed first and "embed" second,
                     // so "/intl-de/embed/track/<id>" reduces to ["track", "<id>"]. Reversing the
                     // two steps would leave "embed" in front.
                     if (firstSegment != null && StringsKt.startsWith(firstSegment, "intl-", false)) {
                        segments = CollectionsKt.drop(segments, 1);
                     }

                     if (Objects.equals(CollectionsKt.firstOrNull(segments), "embed")) {
                        segments = CollectionsKt.drop(segments, 1);
                     }

                     if (segments.size() >= 2) {
                        MediaKind parsedKind = parseMediaType((String)segments.get(0));
                        MediaKind kind;
                        if (parsedKind == null) {
                           // Episodes and shows are kept as generic links.
                           if (!Objects.equals(segments.get(0), "episode") && !Objects.equals(segments.get(0), "show")) {
                              kind = null;
                           } else {
                              kind = MediaKind.OTHER;
                           }
                        } else {
                           kind = parsedKind;
                        }

                        String id = (String)segments.get(1);
                        // The id must be exactly 22 ASCII letters or digits. Episodes and shows
                        // pass with kind OTHER, and unknown kind words are rejected.
                        if (kind != null && spotifyIdPattern.matches(id)) {
                           return new MusicLink(SearchSource.SPOTIFY, kind, id, trimmed, (String)null, (String)null, 112);
                        }
                     }
                  }

                  // Reached by every recognised host whose path matched no rule, and by every host
                  // not listed above.
                  return null;
               }
            }
         }
      }
   }

   static {
      // Filled once when the class loads. Entries are lowercase because they are compared with the
      // lowercased first SoundCloud segment.
      reservedPaths = SetsKt.setOf(new String[]{"discover", "search", "stream", "upload", "you", "charts", "pages", "terms-of-use", "settings", "notifications", "messages", "people", "popular", "tags", "jobs", "imprint", "mobile", "signin", "logout", "feed"});
   }
}
