package app.link;

import base.Failure;
import base.Pair;
import callback.MatchToUrl;
import collection.Iterables;
import collection.Lists;
import collection.Maps;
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
import result.ResultUtils;
import runtime.Regex;
import sequence.MatchSequence;
import sequence.Sequences;
import text.StringOps;
import text.Strings;
import util.Sets;

public abstract class MediaLinkParser {
   public static final Regex urlPattern = new Regex("(?:https?://|spotify:)[^\\s<>\"'\\u201c\\u201d]+", 0);
   public static final Regex spotifyIdPattern = new Regex("");
   public static final Regex youtubeIdPattern = new Regex("");
   public static final Regex appleIdPattern = new Regex("");
   public static final Regex amazonAsinPattern = new Regex("");
   // First path segments on SoundCloud that are site pages rather than user profiles.
   public static final Set reservedPaths;

   // Returns the input unchanged when it cannot be decoded.
   public static final String decodeComponent(String component) {
      Object fallback = component;
      Object decoded;
      try {
         decoded = URLDecoder.decode(component, "UTF-8");
      } catch (Throwable e) {
         decoded = ResultUtils.createFailure(e);
      }

      return (String)(!(decoded instanceof Failure) ? decoded : fallback);
   }

   public static final MusicLink parseFirstLink(String text) {
      if (text != null) {
         MatchSequence matches = Regex.findAll(urlPattern, text);
         MatchToUrl toUrl = new MatchToUrl(11);
         Iterator iterator = Sequences.toList(new MatchSequence(matches, toUrl)).iterator();

         while (iterator.hasNext()) {
            MusicLink link = parseLink((String)iterator.next());
            if (link != null) {
               return link;
            }
         }
      }

      return null;
   }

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

   public static final MusicLink parseLink(String raw) {
      String trimmed = Strings.trim(raw).toString();
      if (StringOps.startsWith(trimmed, "spotify:", true)) {
         List parts = Strings.split(trimmed, new char[]{});
         if (parts.size() >= 3) {
            MediaKind kind = parseMediaType((String)parts.get(1));
            if (kind != null && spotifyIdPattern.matches((CharSequence)parts.get(2))) {
               String id = (String)parts.get(2);
               Object type = parts.get(1);
               Object idPart = parts.get(2);
               return new MusicLink(SearchSource.SPOTIFY, kind, id, "https://open.spotify.com/" + type + "/" + idPart, (String)null, (String)null, 112);
            }
         }

         return null;
      } else {
         Object parsed;
         try {
            parsed = new URI(StringOps.replace(StringOps.replace(trimmed, " ", "%20", false), "|", "", false));
         } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
         }

         URI uri = (URI)(parsed instanceof Failure ? null : parsed);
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
                  host = Strings.removePrefix(host, "");
                  String rawPath = uri.getRawPath();
                  String empty = "";
                  if (rawPath == null) {
                     rawPath = "";
                  }

                  Iterable pathParts = Strings.split(rawPath, new char[]{});
                  ArrayList nonEmptyParts = new ArrayList();

                  for (Object part : pathParts) {
                     if (((String)part).length() > 0) {
                        nonEmptyParts.add(part);
                     }
                  }

                  ArrayList decodedParts = new ArrayList(Iterables.collectionSizeOrDefault(nonEmptyParts, 10));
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

                  Iterable queryParts = Strings.split(query, new char[]{});
                  ArrayList pairs = new ArrayList();

                  for (String queryPart : (Iterable<String>)queryParts) {
                     int separator = Strings.indexOf(queryPart, '=', 0, 6);
                     Pair pair;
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

                  Map params = Maps.toMap(pairs);
                  if (!host.equals("open.spotify.com") && !host.equals("play.spotify.com")) {
                     if (!host.equals("spotify.link") && !host.equals("spotify.app.link") && !host.equals("spoti.fi")) {
                        if (host.equals("music.youtube.com")) {
                           String videoId = (String)params.get("");
                           if (Objects.equals(Lists.firstOrNull(segments), "watch") && videoId != null && youtubeIdPattern.matches(videoId)) {
                              return new MusicLink(SearchSource.YT_MUSIC, MediaKind.TRACK, videoId, trimmed, (String)null, (String)null, 112);
                           }

                           if (Objects.equals(Lists.firstOrNull(segments), "playlist") && params.get("list") != null) {
                              String listId = (String)params.get("list");
                              MediaKind listKind = StringOps.startsWith(listId, "", false) ? MediaKind.ALBUM : MediaKind.PLAYLIST;
                              return new MusicLink(SearchSource.YT_MUSIC, listKind, listId, trimmed, (String)null, (String)null, 112);
                           }

                           if (Objects.equals(Lists.firstOrNull(segments), "browse") && segments.size() >= 2 && StringOps.startsWith((String)segments.get(1), "", false)) {
                              return new MusicLink(SearchSource.YT_MUSIC, MediaKind.ALBUM, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                           }

                           if (Objects.equals(Lists.firstOrNull(segments), "channel") && segments.size() >= 2) {
                              return new MusicLink(SearchSource.YT_MUSIC, MediaKind.ARTIST, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                           }
                        } else if (!host.equals("youtube.com") && !host.equals("m.youtube.com")) {
                           if (host.equals("")) {
                              String videoId = (String)Lists.firstOrNull(segments);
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
                              if (!segments.isEmpty() && ((String)segments.get(0)).length() == 2) {
                                 storefront = ((String)segments.get(0)).toLowerCase(Locale.ROOT);
                                 segments = Lists.dropFirst(segments);
                              } else {
                                 storefront = null;
                              }

                              if (!segments.isEmpty()) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 if (kind != null) {
                                    String id = Strings.removePrefix((String)Lists.last(segments), "");
                                    if (!appleIdPattern.matches(id)) {
                                       id = null;
                                    }

                                    if (id == null) {
                                       Object lastSegment = Lists.last(segments);
                                       id = (String)(!StringOps.startsWith((String)lastSegment, "", false) ? null : lastSegment);
                                    }

                                    String slug;
                                    if (segments.size() >= 3) {
                                       slug = (String)segments.get(1);
                                    } else {
                                       slug = null;
                                    }

                                    String trackId = (String)params.get("");
                                    if (trackId == null || !appleIdPattern.matches(trackId)) {
                                       trackId = null;
                                    }

                                    if (kind == MediaKind.ALBUM && trackId != null) {
                                       return new MusicLink(SearchSource.APPLE, MediaKind.TRACK, trackId, trimmed, storefront == null ? "" : storefront, slug, 64);
                                    }

                                    if (id != null) {
                                       return new MusicLink(SearchSource.APPLE, kind, id, trimmed, storefront == null ? "" : storefront, slug, 64);
                                    }
                                 }
                              }
                           } else if (StringOps.startsWith(host, "music.amazon.", false)) {
                              String trackAsin = (String)params.get("trackAsin");
                              if (trackAsin == null || !amazonAsinPattern.matches(trackAsin)) {
                                 trackAsin = null;
                              }

                              if (segments.size() >= 2) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 if (kind != null) {
                                    String id = (String)segments.get(1);
                                    if (kind == MediaKind.ALBUM && trackAsin != null) {
                                       return new MusicLink(SearchSource.AMAZON, MediaKind.TRACK, trackAsin, trimmed, id, (String)null, 96);
                                    }

                                    if (amazonAsinPattern.matches(id) || kind == MediaKind.PLAYLIST) {
                                       return new MusicLink(SearchSource.AMAZON, kind, id, trimmed, (String)null, (String)null, 112);
                                    }
                                 }
                              }
                           } else if (host.equals("deezer.com") || host.equals("deezer.page.link") || host.equals("link.deezer.com") || host.equals("dzr.page.link")) {
                              if (!host.equals("deezer.com")) {
                                 return new MusicLink(SearchSource.DEEZER, MediaKind.OTHER, Lists.joinToString(segments, "/", null, null, null, 62), trimmed, (String)null, (String)null, 48);
                              }

                              if (!segments.isEmpty()) {
                                 int length = ((String)segments.get(0)).length();
                                 if (2 <= length && length < 6 && parseMediaType((String)segments.get(0)) == null) {
                                    segments = Lists.dropFirst(segments);
                                 }
                              }

                              if (segments.size() >= 2) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 if (kind != null && appleIdPattern.matches((CharSequence)segments.get(1))) {
                                    return new MusicLink(SearchSource.DEEZER, kind, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                                 }
                              }
                           } else if (!host.equals("tidal.com") && !host.equals("listen.tidal.com")) {
                              if (!host.equals("soundcloud.com") && !host.equals("m.soundcloud.com")) {
                                 if (host.equals("on.soundcloud.com")) {
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.OTHER, Lists.joinToString(segments, "/", null, null, null, 62), trimmed, (String)null, (String)null, 48);
                                 }

                                 if (host.equals("shazam.com")) {
                                    if (!segments.isEmpty()) {
                                       CharSequence firstSegment = (CharSequence)segments.get(0);
                                       Pattern pattern = Pattern.compile("");
                                       if (pattern.matcher(firstSegment).matches()) {
                                          segments = Lists.dropFirst(segments);
                                       }
                                    }

                                    if (segments.size() >= 2 && (Objects.equals(segments.get(0), "song") || Objects.equals(segments.get(0), "track")) && appleIdPattern.matches((CharSequence)segments.get(1))) {
                                       String id = (String)segments.get(1);
                                       String type = (String)segments.get(0);
                                       String slug = (String)Lists.getOrNull(2, segments);
                                       return new MusicLink(SearchSource.SHAZAM, MediaKind.TRACK, id, trimmed, type, slug, 64);
                                    }
                                 }
                              } else {
                                 if (segments.isEmpty()) {
                                    return null;
                                 }

                                 String user = ((String)segments.get(0)).toLowerCase(Locale.ROOT);
                                 if (reservedPaths.contains(user)) {
                                    return null;
                                 }

                                 if (segments.size() >= 3 && Objects.equals(segments.get(1), "sets")) {
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.PLAYLIST, segments.get(0) + "/sets/" + segments.get(2), trimmed, (String)null, (String)null, 112);
                                 }

                                 if (segments.size() >= 2 && !Sets.setOf(new String[]{"tracks", "albums", "sets", "reposts", "likes", "followers", "following", "popular-tracks"}).contains(segments.get(1))) {
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.TRACK, segments.get(0) + "/" + segments.get(1), trimmed, (String)null, (String)null, 112);
                                 }

                                 if (segments.size() == 1 || segments.size() >= 2) {
                                    return new MusicLink(SearchSource.SOUNDCLOUD, MediaKind.ARTIST, (String)segments.get(0), trimmed, (String)null, (String)null, 112);
                                 }
                              }
                           } else {
                              if (Objects.equals(Lists.firstOrNull(segments), "browse")) {
                                 segments = Lists.dropFirst(segments);
                              }

                              int trackIndex = segments.indexOf("track");
                              if (trackIndex >= 0) {
                                 trackIndex++;
                                 if (trackIndex < segments.size() && appleIdPattern.matches((CharSequence)segments.get(trackIndex))) {
                                    return new MusicLink(SearchSource.TIDAL, MediaKind.TRACK, (String)segments.get(trackIndex), trimmed, (String)null, (String)null, 112);
                                 }
                              }

                              if (segments.size() >= 2) {
                                 MediaKind kind = parseMediaType((String)segments.get(0));
                                 if (kind != null) {
                                    String id = (String)segments.get(1);
                                    if (appleIdPattern.matches(id) || kind == MediaKind.PLAYLIST) {
                                       return new MusicLink(SearchSource.TIDAL, kind, id, trimmed, (String)null, (String)null, 112);
                                    }
                                 }
                              }
                           }
                        } else {
                           String videoId = (String)params.get("");
                           if (Objects.equals(Lists.firstOrNull(segments), "watch") && videoId != null && youtubeIdPattern.matches(videoId)) {
                              return new MusicLink(SearchSource.YOUTUBE, MediaKind.TRACK, videoId, trimmed, (String)null, (String)null, 112);
                           }

                           if ((Objects.equals(Lists.firstOrNull(segments), "shorts") || Objects.equals(Lists.firstOrNull(segments), "live") || Objects.equals(Lists.firstOrNull(segments), "embed")) && segments.size() >= 2 && youtubeIdPattern.matches((CharSequence)segments.get(1))) {
                              return new MusicLink(SearchSource.YOUTUBE, MediaKind.TRACK, (String)segments.get(1), trimmed, (String)null, (String)null, 112);
                           }
                        }
                     } else {
                        return new MusicLink(SearchSource.SPOTIFY, MediaKind.OTHER, Lists.joinToString(segments, "/", null, null, null, 62), trimmed, (String)null, (String)null, 48);
                     }
                  } else {
                     String firstSegment = (String)Lists.firstOrNull(segments);
                     if (firstSegment != null && StringOps.startsWith(firstSegment, "intl-", false)) {
                        segments = Lists.dropFirst(segments);
                     }

                     if (Objects.equals(Lists.firstOrNull(segments), "embed")) {
                        segments = Lists.dropFirst(segments);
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
                        if (kind != null && spotifyIdPattern.matches(id)) {
                           return new MusicLink(SearchSource.SPOTIFY, kind, id, trimmed, (String)null, (String)null, 112);
                        }
                     }
                  }

                  return null;
               }
            }
         }
      }
   }

   static {
      reservedPaths = Sets.setOf(new String[]{"discover", "search", "stream", "upload", "you", "charts", "pages", "terms-of-use", "settings", "notifications", "messages", "people", "popular", "tags", "jobs", "imprint", "mobile", "signin", "logout", "feed"});
   }
}
