// Stand-in for every outside host the app calls (music services, short links, robots warm-ups, covers, the
// update host): one MockWebServer on 127.0.0.1:443 with a certificate for each name in stubs/hosts. It
// answers from stubs/catalogue.json by searching it and looking ids up, in each service's own response
// shape; a miss answers as that service answers a miss. Tests and the start only; never part of the app.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.BindException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * One instance answers every host. dispatch picks a handler by host name, and each handler reads
 * the songs and albums arrays loaded once in the constructor. start reuses this same dispatcher
 * for every bind attempt.
 */
public final class StandInServer extends Dispatcher {
    /** The update the update host offers: newer than the app's versionCode 2. */
    static final int UPDATE_CODE = 3;
    /**
     * Appears in the version.json answer, in the APK path that update() serves and in the manifest
     * text inside apkBytes, so those three always agree.
     */
    static final String UPDATE_NAME = "0.3";

    /**
     * Parsed once and only read afterwards; search, byId and shortLink walk these arrays in order
     * on every request.
     */
    final JSONArray songs;
    /**
     * Album entries are the ones with a tracks array of ISRCs. spotify, duckDuckGo and tidal tell
     * an album from a song only by has("tracks"), and the Apple and Deezer handlers turn those
     * ISRCs back into songs through byId with a null service.
     */
    final JSONArray albums;
    /**
     * A fresh 32-hex-digit value per instance: a random UUID with its four dashes removed. It is
     * served only inside the 49-9e2b.js script, and soundCloudApi answers 401 without it, so a
     * client has to load the home page and that script before any API call.
     */
    final String soundCloudClientId = UUID.randomUUID().toString().replace("-", "");
    /**
     * Built once, so the sha256 in version.json always matches the bytes that update() serves;
     * apkSha256 is the lowercase hex from hex().
     */
    final byte[] apk;
    final String apkSha256;

    StandInServer(File catalogue) throws Exception {
        // The whole catalogue is read as UTF-8. A missing file, malformed JSON or a missing songs
        // or albums key throws here, and so out of start before any bind is tried.
        JSONObject c = new JSONObject(new String(Files.readAllBytes(catalogue.toPath()), StandardCharsets.UTF_8));
        songs = c.getJSONArray("songs");
        albums = c.getJSONArray("albums");
        apk = apkBytes();
        apkSha256 = hex(MessageDigest.getInstance("SHA-256").digest(apk));
    }

    /**
     * Starts the stand-in with a certificate signed by {@code ca} for every name in {@code hostsFile}; the
     * catalogue is the one next to it. Port 443 is held by one JVM at a time, so a start waits while another
     * test run on this machine holds it.
     */
    public static MockWebServer start(HeldCertificate ca, File hostsFile) throws Exception {
        // A single leaf certificate carries every host name as a subject alternative name, so one
        // TLS server on one port can answer for all of them.
        HeldCertificate.Builder cert = new HeldCertificate.Builder().commonName("stand-in");
        for (String line : Files.readAllLines(hostsFile.toPath())) {
            String[] parts = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) cert.addSubjectAlternativeName(parts[i]);
        }
        // The client must trust ca for the handshake to succeed.
        HandshakeCertificates certs = new HandshakeCertificates.Builder().heldCertificate(cert.signedBy(ca).build()).build();
        // The catalogue is taken from the hosts file's folder: stubs/hosts leads to
        // stubs/catalogue.json.
        StandInServer dispatcher = new StandInServer(new File(hostsFile.getParentFile(), "catalogue.json"));
        boolean waiting = false;
        // Retries every 250 ms for up to 15 minutes. Each attempt builds a new server with the
        // same dispatcher and certificates, and a failed one is closed.
        for (long deadline = System.currentTimeMillis() + 15 * 60_000; ; Thread.sleep(250)) {
            MockWebServer server = new MockWebServer();
            server.setDispatcher(dispatcher);
            // The second argument false means the server speaks TLS directly rather than acting as
            // a tunnelling proxy.
            server.useHttps(certs.sslSocketFactory(), false);
            try {
                // Binds only loopback on 443, the default HTTPS port, so URLs need no port once
                // their host names resolve to 127.0.0.1.
                server.start(InetAddress.getByName("127.0.0.1"), 443);
                return server;
            } catch (BindException busy) {
                server.close();
                // Only BindException is retried; past the deadline the last one is rethrown. Any
                // other failure leaves start at once.
                if (System.currentTimeMillis() > deadline) throw busy;
                // The notice is printed once, on the first busy attempt.
                if (!waiting) System.err.println("stand-in: 127.0.0.1:443 is held by another test run on this machine; waiting for it");
                waiting = true;
            }
        }
    }

    /**
     * Everything after the host is known is wrapped in one try, so a handler failure still
     * produces a response.
     */
    @Override
    public MockResponse dispatch(RecordedRequest r) {
        String host = r.getHeader(":authority"); // HTTP/2
        if (host == null) host = r.getHeader("Host"); // HTTP/1.1
        // Drops a trailing port so the switch sees bare names: "api.deezer.com:443" becomes
        // "api.deezer.com".
        host = host.replaceFirst(":\\d+$", "");
        // Rebuilt as an https URL from the host and the raw request path so that handlers can read
        // query parameters and path segments through HttpUrl. The scheme is fixed because the
        // server only listens with TLS.
        HttpUrl url = HttpUrl.get("https://" + host + r.getPath());
        String path = url.encodedPath();
        try {
            // Checked before host routing, so every host, including unknown ones, allows all
            // crawlers. A HEAD gets an empty 200 with no body.
            if (path.equals("/robots.txt")) {
                return r.getMethod().equals("HEAD") ? new MockResponse() : text(200, "text/plain", "User-agent: *\nAllow: /\n");
            }
            switch (host) {
                // Only this host's handler reads the request body, as one JSON object; an empty or
                // non-JSON body throws and ends as the 500 below.
                case "music.youtube.com": return youTubeMusic(path, new JSONObject(r.getBody().readUtf8()));
                case "www.youtube.com": case "youtube.com": case "m.youtube.com": return youTube(url);
                case "youtu.be": return redirect("https://www.youtube.com/watch?v=" + path.substring(1) + "&feature=youtu.be");
                case "open.spotify.com": return spotify(url);
                case "html.duckduckgo.com": return duckDuckGo(url);
                case "itunes.apple.com": return itunes(url);
                case "api.deezer.com": return deezer(path, url);
                case "api.tidal.com": return tidal(path, url);
                case "api-v2.soundcloud.com": return soundCloudApi(path, url);
                case "soundcloud.com": case "m.soundcloud.com":
                    // Only the root page carries the two script tags; the second one is the script
                    // that holds the client id.
                    return path.equals("/") ? page(host, "<script crossorigin src=\"https://a-v2.sndcdn.com/assets/0-5c1a.js\"></script>"
                            + "<script crossorigin src=\"https://a-v2.sndcdn.com/assets/49-9e2b.js\"></script>") : page(host, "");
                case "a-v2.sndcdn.com":
                    // Only a path ending in 49-9e2b.js carries the client id; any other script on
                    // this host is an empty function.
                    return text(200, "application/javascript", path.endsWith("49-9e2b.js")
                            ? "(function(){var e={client_id:\"" + soundCloudClientId + "\",env:\"production\"};})();" : "(function(){})();");
                case "www.shazam.com": case "shazam.com": return shazam(path);
                // Every path on these image hosts gets the same small PNG.
                case "is1-ssl.mzstatic.com": case "i.ytimg.com": case "resources.tidal.com": return cover();
                case "app-updates.example": return update(path);
                default:
                    // Any other host is first tried as a short link keyed by host plus path. If no
                    // song lists that key, a blank page titled with the host answers.
                    MockResponse shortLink = shortLink(host + path);
                    return shortLink != null ? shortLink : page(host, "");
            }
        } catch (Exception e) {
            return text(500, "text/plain", "stand-in: " + e);
        }
    }

    // ---- YouTube Music (innertube) and YouTube ----

    MockResponse youTubeMusic(String path, JSONObject body) throws Exception {
        if (path.equals("/youtubei/v1/search")) {
            String params = body.optString("params");
            // Two fixed params values select the album and video filters; any other value, or
            // none, is a song search.
            boolean albumsOnly = params.equals("EgWKAQIYAWoMEA4QChADEAQQCRAF");
            boolean videos = params.equals("EgWKAQIQAWoMEA4QChADEAQQCRAF");
            JSONArray items = new JSONArray();
            // Album searches match on title and artists only; song and video searches also match
            // the album name.
            for (JSONObject m : albumsOnly ? search(albums, body.optString("query"), false) : search(songs, body.optString("query"), true)) {
                items.put(new JSONObject().put("musicResponsiveListItemRenderer", albumsOnly ? ytAlbumItem(m) : ytSongItem(m, videos ? "video" : "song")));
            }
            // With no hits an itemSectionRenderer holding a "No results found" message takes the
            // place of the musicShelfRenderer, so a client finds no shelf at all.
            JSONObject section = items.length() > 0
                    ? new JSONObject().put("musicShelfRenderer", new JSONObject().put("title", runs(albumsOnly ? "Albums" : videos ? "Videos" : "Songs")).put("contents", items))
                    : new JSONObject().put("itemSectionRenderer", new JSONObject().put("contents", new JSONArray().put(
                            new JSONObject().put("messageRenderer", new JSONObject().put("text", runs("No results found"))))));
            // The section sits at contents, then tabbedSearchResultsRenderer,
            // tabs[0].tabRenderer.content, then sectionListRenderer.contents[0].
            return json(200, new JSONObject().put("contents", new JSONObject().put("tabbedSearchResultsRenderer", new JSONObject().put("tabs",
                    new JSONArray().put(new JSONObject().put("tabRenderer", new JSONObject().put("content", new JSONObject().put("sectionListRenderer",
                            new JSONObject().put("contents", new JSONArray().put(section))))))))));
        }
        if (path.equals("/youtubei/v1/music/get_search_suggestions")) {
            String input = body.optString("input");
            JSONArray items = new JSONArray();
            // The second section lists the matching songs as item renderers; the first echoes the
            // typed input as a single text suggestion.
            for (JSONObject s : search(songs, input, true)) items.put(new JSONObject().put("musicResponsiveListItemRenderer", ytSongItem(s, "suggestion")));
            JSONArray texts = new JSONArray().put(new JSONObject().put("searchSuggestionRenderer", new JSONObject().put("suggestion", runs(input))));
            return json(200, new JSONObject().put("contents", new JSONArray()
                    .put(new JSONObject().put("searchSuggestionsSectionRenderer", new JSONObject().put("contents", texts)))
                    .put(new JSONObject().put("searchSuggestionsSectionRenderer", new JSONObject().put("contents", items)))));
        }
        if (path.equals("/youtubei/v1/browse")) {
            // Only album ids are searched, so a browseId opens a page only when an album's youtube
            // id equals it exactly.
            JSONObject album = byId(albums, "youtube", body.optString("browseId"));
            if (album == null) return innertubeError();
            // The header holds the title runs, the artist runs, an "Album • year" subtitle and one
            // 544×544 thumbnail taken from the catalogue cover.
            JSONObject header = new JSONObject().put("title", runs(album.getString("title")))
                    .put("straplineTextOne", new JSONObject().put("runs", artistRuns(album)))
                    .put("subtitle", runs("Album", " \u2022 ", album.getString("year")))
                    .put("thumbnail", new JSONObject().put("musicThumbnailRenderer", new JSONObject().put("thumbnail",
                            new JSONObject().put("thumbnails", new JSONArray().put(new JSONObject().put("url", album.getString("cover")).put("width", 544).put("height", 544))))));
            return json(200, new JSONObject().put("contents", new JSONObject().put("twoColumnBrowseResultsRenderer", new JSONObject().put("tabs",
                    new JSONArray().put(new JSONObject().put("tabRenderer", new JSONObject().put("content", new JSONObject().put("sectionListRenderer",
                            new JSONObject().put("contents", new JSONArray().put(new JSONObject().put("musicResponsiveHeaderRenderer", header)))))))))));
        }
        // Any other innertube path gets the same 400 INVALID_ARGUMENT as an unknown album.
        return innertubeError();
    }

    static MockResponse innertubeError() throws Exception {
        return json(400, new JSONObject().put("error", new JSONObject().put("code", 400)
                .put("message", "Request contains an invalid argument.").put("status", "INVALID_ARGUMENT")));
    }

    /** kind: "song" (artists • album • duration), "video" (artists • views • duration), "suggestion" (artists • plays • Song). */
    JSONObject ytSongItem(JSONObject s, String kind) throws Exception {
        // A song without a youtube id throws here, which dispatch turns into a 500.
        String id = s.getJSONObject("ids").getString("youtube");
        // artistRuns returns a new array each call, so appending the separator and the details
        // changes nothing shared.
        JSONArray details = artistRuns(s).put(new JSONObject().put("text", " \u2022 "));
        switch (kind) {
            case "song":
                // A song with durationMs 215900 gives the details "artists • album • 3:35", and
                // the album run links to an album page whose id is "MPREb_" plus the video id.
                details.put(new JSONObject().put("text", s.getString("album")).put("navigationEndpoint", browse("MPREb_" + id, "MUSIC_PAGE_TYPE_ALBUM")))
                        .put(new JSONObject().put("text", " \u2022 ")).put(new JSONObject().put("text", clock(s.getLong("durationMs"))));
                break;
            case "video":
                // 1234567 plays give "1.2M views".
                details.put(new JSONObject().put("text", compact(s.getLong("plays")) + " views"))
                        .put(new JSONObject().put("text", " \u2022 ")).put(new JSONObject().put("text", clock(s.getLong("durationMs"))));
                break;
            // Any kind other than song or video, including "suggestion", takes this branch.
            default:
                details.put(new JSONObject().put("text", compact(s.getLong("plays")) + " plays"))
                        .put(new JSONObject().put("text", " \u2022 ")).put(new JSONObject().put("text", "Song"));
        }
        JSONObject title = new JSONObject().put("text", s.getString("title"))
                .put("navigationEndpoint", new JSONObject().put("watchEndpoint", new JSONObject().put("videoId", id)));
        // The first flex column holds the title run, which links to a watchEndpoint; the second
        // holds the details. playlistItemData repeats the video id.
        return new JSONObject().put("flexColumns", new JSONArray().put(column(new JSONArray().put(title))).put(column(details)))
                .put("playlistItemData", new JSONObject().put("videoId", id));
    }

    JSONObject ytAlbumItem(JSONObject a) throws Exception {
        JSONArray details = new JSONArray().put(new JSONObject().put("text", "Album")).put(new JSONObject().put("text", " \u2022 "));
        JSONArray artists = artistRuns(a);
        // The artist runs are copied one at a time between the "Album •" and "• year" runs.
        for (int i = 0; i < artists.length(); i++) details.put(artists.get(i));
        details.put(new JSONObject().put("text", " \u2022 ")).put(new JSONObject().put("text", a.getString("year")));
        // The title column is a single run taken from runs(); the whole item links to its album
        // page through browse.
        return new JSONObject().put("flexColumns", new JSONArray().put(column(runs(a.getString("title")).getJSONArray("runs"))).put(column(details)))
                .put("navigationEndpoint", browse(a.getJSONObject("ids").getString("youtube"), "MUSIC_PAGE_TYPE_ALBUM"));
    }

    static JSONArray artistRuns(JSONObject item) throws Exception {
        JSONArray names = item.getJSONArray("artists");
        JSONArray out = new JSONArray();
        for (int i = 0; i < names.length(); i++) {
            // Names are joined by ", " with " & " before the last one: [A, B, C] gives A ", " B "
            // & " C. A single artist gives one run and none gives an empty array.
            if (i > 0) out.put(new JSONObject().put("text", i == names.length() - 1 ? " & " : ", "));
            // Each name links to an artist page whose id is "UC" plus slug of the name, e.g. "Zoë
            // Café" gives UCzoe-cafe.
            out.put(new JSONObject().put("text", names.getString(i))
                    .put("navigationEndpoint", browse("UC" + slug(names.getString(i)), "MUSIC_PAGE_TYPE_ARTIST")));
        }
        return out;
    }

    static JSONObject browse(String browseId, String pageType) throws Exception {
        // The page type sits three objects down, under browseEndpointContextSupportedConfigs and
        // then browseEndpointContextMusicConfig.
        return new JSONObject().put("browseEndpoint", new JSONObject().put("browseId", browseId)
                .put("browseEndpointContextSupportedConfigs", new JSONObject().put("browseEndpointContextMusicConfig",
                        new JSONObject().put("pageType", pageType))));
    }

    static JSONObject column(JSONArray runs) throws Exception {
        return new JSONObject().put("musicResponsiveListItemFlexColumnRenderer", new JSONObject().put("text", new JSONObject().put("runs", runs)));
    }

    /**
     * Each argument becomes one run in order: runs("a", "b") gives
     * {"runs":[{"text":"a"},{"text":"b"}]}.
     */
    static JSONObject runs(String... texts) throws Exception {
        JSONArray runs = new JSONArray();
        for (String t : texts) runs.put(new JSONObject().put("text", t));
        return new JSONObject().put("runs", runs);
    }

    MockResponse youTube(HttpUrl url) throws Exception {
        if (url.encodedPath().equals("/oembed")) {
            // String.valueOf turns a missing url parameter into the text "null", which
            // HttpUrl.parse rejects, so the answer is 400.
            HttpUrl video = HttpUrl.parse(String.valueOf(url.queryParameter("url")));
            if (video == null) return text(400, "text/plain", "Bad Request");
            // youtu.be links carry the id as their first path segment and others carry it in v. A
            // watch link without v gives a null id, which byId never matches, so the answer is
            // 404.
            String id = video.host().equals("youtu.be") ? video.pathSegments().get(0) : video.queryParameter("v");
            JSONObject s = byId(songs, "youtube", id);
            if (s == null) return text(404, "text/plain", "Not Found");
            // The author is the first artist plus " - Topic", and its channel URL uses the same
            // "UC" plus slug id as artistRuns.
            return json(200, new JSONObject().put("title", s.getString("title"))
                    .put("author_name", s.getJSONArray("artists").getString(0) + " - Topic")
                    .put("author_url", "https://www.youtube.com/channel/UC" + slug(s.getJSONArray("artists").getString(0)))
                    .put("type", "video").put("provider_name", "YouTube").put("provider_url", "https://www.youtube.com/")
                    .put("thumbnail_url", "https://i.ytimg.com/vi/" + id + "/hqdefault.jpg").put("thumbnail_width", 480).put("thumbnail_height", 360));
        }
        // Any other path on these hosts, including watch pages, is a blank page titled with the
        // host.
        return page(url.host(), "");
    }

    // ---- Spotify (oEmbed, track/album pages) and the DuckDuckGo HTML search used to find Spotify links ----

    MockResponse spotify(HttpUrl url) throws Exception {
        // seg.get(0) always exists, because the root path gives one empty segment.
        List<String> seg = url.pathSegments();
        if (seg.get(0).equals("oembed")) {
            // A missing or unparsable url parameter gives a null link and so a 404.
            HttpUrl link = HttpUrl.parse(String.valueOf(url.queryParameter("url")));
            JSONObject item = link == null ? null : spotifyItem(link.pathSegments());
            if (item == null) return text(404, "text/plain", "Not Found");
            return json(200, new JSONObject().put("title", item.getString("title")).put("thumbnail_url", item.getString("cover"))
                    .put("type", "rich").put("provider_name", "Spotify").put("version", "1.0").put("width", 456).put("height", 152)
                    .put("html", "<iframe src=\"https://open.spotify.com/embed" + link.encodedPath() + "\" width=\"100%\" height=\"152\"></iframe>"));
        }
        JSONObject item = spotifyItem(seg);
        if (item == null) return text(404, "text/html", "<!DOCTYPE html><html><head><title>Page not found</title></head><body></body></html>");
        String artists = String.join(", ", strings(item.getJSONArray("artists")));
        boolean album = item.has("tracks");
        String title = album ? item.getString("title") + " - Album by " + artists + " | Spotify"
                : item.getString("title") + " - song and lyrics by " + artists + " | Spotify";
        // An album's description counts the ISRCs in tracks, as in "A, B · album · year · 12
        // songs"; a song's description names its album and a fixed year.
        String description = album ? artists + " \u00b7 album \u00b7 " + item.getString("year") + " \u00b7 " + item.getJSONArray("tracks").length() + " songs"
                : artists + " \u00b7 " + item.getString("album") + " \u00b7 Song \u00b7 2024";
        StringBuilder head = new StringBuilder("<title>").append(esc(title)).append("</title>")
                .append(meta("property", "og:title", item.getString("title")))
                .append(meta("property", "og:description", description))
                .append(meta("property", "og:image", item.getString("cover")))
                .append(meta("property", "og:url", url.toString()))
                .append(meta("property", "og:type", album ? "music.album" : "music.song"));
        for (String a : strings(item.getJSONArray("artists"))) head.append(meta("name", "music:musician_description", a));
        // Whole seconds by integer division: 215900 ms gives 215. Albums get no duration tag.
        if (!album) head.append(meta("name", "music:duration", String.valueOf(item.getLong("durationMs") / 1000)));
        // The body is an empty main div, so every value a client reads is in the head tags.
        return text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"/>" + head + "</head><body><div id=\"main\"></div></body></html>");
    }

    JSONObject spotifyItem(List<String> seg) throws Exception {
        // Skips a leading intl- segment only when there are at least three segments:
        // /intl-de/track/ID looks at index 1, while /intl-de/track stays at index 0 and matches
        // nothing.
        int i = seg.size() > 2 && seg.get(0).startsWith("intl-") ? 1 : 0;
        // Fewer than two segments from the type onward, such as a bare /track, gives null.
        if (seg.size() < i + 2) return null;
        if (seg.get(i).equals("track")) return byId(songs, "spotify", seg.get(i + 1));
        if (seg.get(i).equals("album")) return byId(albums, "spotify", seg.get(i + 1));
        return null;
    }

    MockResponse duckDuckGo(HttpUrl url) throws Exception {
        String q = String.valueOf(url.queryParameter("q"));
        StringBuilder results = new StringBuilder();
        // Songs come first, matched on title, artists and album, then albums matched on title and
        // artists.
        List<JSONObject> found = search(songs, q, true);
        found.addAll(search(albums, q, false));
        for (JSONObject item : found) {
            boolean album = item.has("tracks");
            // The result link needs the item's spotify id; an item without one throws and the
            // whole search ends in a 500.
            String link = "https://open.spotify.com/" + (album ? "album/" : "track/") + item.getJSONObject("ids").getString("spotify");
            String artists = String.join(", ", strings(item.getJSONArray("artists")));
            String title = album ? item.getString("title") + " - Album by " + artists + " | Spotify"
                    : item.getString("title") + " - song and lyrics by " + artists + " | Spotify";
            // Each hit is a result div whose anchor goes through duckduckgo.com/l/?uddg= with the
            // URL-encoded link and a rut value from the hex of the link's hashCode; result__url
            // repeats the link in plain.
            results.append("<div class=\"result results_links results_links_deep web-result \"><div class=\"links_main links_deep result__body\">")
                    .append("<h2 class=\"result__title\"><a rel=\"nofollow\" class=\"result__a\" href=\"//duckduckgo.com/l/?uddg=")
                    .append(URLEncoder.encode(link, "UTF-8")).append("&amp;rut=").append(Integer.toHexString(link.hashCode())).append("\">")
                    .append(esc(title)).append("</a></h2><a class=\"result__url\" href=\"").append(link).append("\">open.spotify.com</a>")
                    .append("<a class=\"result__snippet\">Listen to ").append(esc(item.getString("title"))).append(" on Spotify.</a></div></div>\n");
        }
        // With no hits the links div holds only a no-results div.
        if (found.isEmpty()) results.append("<div class=\"no-results\">No results.</div>");
        return text(200, "text/html; charset=UTF-8", "<!DOCTYPE html><html><head><title>" + esc(q) + " at DuckDuckGo</title></head><body><div id=\"links\" class=\"results\">"
                + results + "</div></body></html>");
    }

    // ---- iTunes Search / Lookup API (Apple Music) ----

    MockResponse itunes(HttpUrl url) throws Exception {
        JSONArray results = new JSONArray();
        // The country goes only into the album and track URLs, lowercased, and defaults to "us";
        // the country field of each track stays "USA".
        String country = url.queryParameter("country") == null ? "us" : url.queryParameter("country").toLowerCase(Locale.ROOT);
        if (url.encodedPath().equals("/lookup")) {
            String id = String.valueOf(url.queryParameter("id"));
            JSONObject song = byId(songs, "apple", id);
            // The id is looked up among both songs and albums, so an id used by both returns both,
            // the song first.
            JSONObject album = byId(albums, "apple", id);
            if (song != null) results.put(appleTrack(song, country));
            if (album != null) {
                results.put(appleAlbum(album, country));
                // With entity=song an album lookup also lists its tracks, each found by ISRC
                // through byId with a null service, in the order of the album's tracks array.
                if ("song".equals(url.queryParameter("entity"))) {
                    for (String isrc : strings(album.getJSONArray("tracks"))) results.put(appleTrack(byId(songs, null, isrc), country));
                }
            }
        } else if (url.encodedPath().equals("/search")) {
            String term = String.valueOf(url.queryParameter("term"));
            // entity=album searches albums by title and artists; any other entity, or none,
            // searches songs.
            boolean album = "album".equals(url.queryParameter("entity"));
            for (JSONObject item : search(album ? albums : songs, term, !album)) results.put(album ? appleAlbum(item, country) : appleTrack(item, country));
        } else {
            return text(404, "text/html", "<html><body>Not Found</body></html>");
        }
        // An unknown id is still a 200, with resultCount 0 and an empty results array.
        return json(200, new JSONObject().put("resultCount", results.length()).put("results", results));
    }

    JSONObject appleTrack(JSONObject s, String country) throws Exception {
        JSONObject ids = s.getJSONObject("ids");
        String albumUrl = "https://music.apple.com/" + country + "/album/" + slug(s.getString("album")) + "/" + ids.getString("appleAlbum");
        // trackId and collectionId are parsed as longs, so a non-numeric id throws and the request
        // ends in a 500.
        return new JSONObject().put("wrapperType", "track").put("kind", "song")
                .put("trackId", Long.parseLong(ids.getString("apple"))).put("collectionId", Long.parseLong(ids.getString("appleAlbum")))
                .put("artistName", String.join(" & ", strings(s.getJSONArray("artists")))).put("collectionName", s.getString("album"))
                .put("trackName", s.getString("title")).put("collectionViewUrl", albumUrl + "?uo=4")
                .put("trackViewUrl", albumUrl + "?i=" + ids.getString("apple") + "&uo=4").put("artworkUrl100", s.getString("cover"))
                .put("trackTimeMillis", s.getLong("durationMs")).put("country", "USA").put("primaryGenreName", "Pop").put("isStreamable", true);
    }

    JSONObject appleAlbum(JSONObject a, String country) throws Exception {
        String id = a.getJSONObject("ids").getString("apple");
        // releaseDate is the catalogue year with a fixed month, day and time appended.
        return new JSONObject().put("wrapperType", "collection").put("collectionType", "Album").put("collectionId", Long.parseLong(id))
                .put("artistName", String.join(" & ", strings(a.getJSONArray("artists")))).put("collectionName", a.getString("title"))
                .put("collectionViewUrl", "https://music.apple.com/" + country + "/album/" + slug(a.getString("title")) + "/" + id + "?uo=4")
                .put("artworkUrl100", a.getString("cover")).put("trackCount", a.getJSONArray("tracks").length())
                .put("releaseDate", a.getString("year") + "-03-01T08:00:00Z").put("primaryGenreName", "Pop");
    }

    // ---- Deezer API ----

    MockResponse deezer(String path, HttpUrl url) throws Exception {
        List<String> seg = url.pathSegments();
        // Misses are reported as a 200 carrying this error object with code 800, not as an HTTP
        // error status.
        JSONObject error = new JSONObject().put("error", new JSONObject().put("type", "DataException").put("message", "no data").put("code", 800));
        if (seg.get(0).equals("search")) {
            // /search/album searches albums; /search or /search followed by anything else searches
            // songs.
            boolean album = seg.size() > 1 && seg.get(1).equals("album");
            JSONArray data = new JSONArray();
            for (JSONObject item : search(album ? albums : songs, String.valueOf(url.queryParameter("q")), !album)) data.put(album ? deezerAlbum(item) : deezerTrack(item));
            return json(200, new JSONObject().put("data", data).put("total", data.length()));
        }
        if (seg.size() == 2 && seg.get(0).equals("track")) {
            // track/isrc:CODE finds the song by ISRC, with substring(5) dropping the
            // five-character prefix; track/ID finds it by deezer id.
            JSONObject s = seg.get(1).startsWith("isrc:") ? byId(songs, null, seg.get(1).substring(5)) : byId(songs, "deezer", seg.get(1));
            return json(200, s == null ? error : deezerTrack(s));
        }
        if (seg.size() == 2 && seg.get(0).equals("album")) {
            JSONObject a = byId(albums, "deezer", seg.get(1));
            if (a == null) return json(200, error);
            JSONArray tracks = new JSONArray();
            for (String isrc : strings(a.getJSONArray("tracks"))) tracks.put(deezerTrack(byId(songs, null, isrc)));
            // An album answer is deezerAlbum plus its upc and its tracks nested under tracks.data.
            return json(200, deezerAlbum(a).put("upc", a.getString("upc")).put("tracks", new JSONObject().put("data", tracks)));
        }
        // Any other path is a 200 carrying a code 501 error object.
        return json(200, new JSONObject().put("error", new JSONObject().put("type", "MissingParameterException").put("message", "Missing parameters").put("code", 501)));
    }

    JSONObject deezerTrack(JSONObject s) throws Exception {
        String id = s.getJSONObject("ids").getString("deezer");
        JSONArray contributors = new JSONArray();
        for (String a : strings(s.getJSONArray("artists"))) contributors.put(new JSONObject().put("name", a).put("role", "Main"));
        // duration and rank use integer division: 215900 ms gives 215 and 123456 plays give rank
        // 12345. artist holds only the first name, while contributors lists every artist with role
        // Main.
        return new JSONObject().put("id", Long.parseLong(id)).put("readable", true).put("title", s.getString("title"))
                .put("title_short", s.getString("title")).put("isrc", s.getString("isrc")).put("link", "https://www.deezer.com/track/" + id)
                .put("duration", s.getLong("durationMs") / 1000).put("rank", s.getLong("plays") / 10)
                .put("artist", new JSONObject().put("name", s.getJSONArray("artists").getString(0))).put("contributors", contributors)
                .put("album", new JSONObject().put("title", s.getString("album")).put("cover_xl", s.getString("cover"))).put("type", "track");
    }

    JSONObject deezerAlbum(JSONObject a) throws Exception {
        String id = a.getJSONObject("ids").getString("deezer");
        return new JSONObject().put("id", Long.parseLong(id)).put("title", a.getString("title")).put("link", "https://www.deezer.com/album/" + id)
                .put("cover_xl", a.getString("cover")).put("nb_tracks", a.getJSONArray("tracks").length())
                .put("release_date", a.getString("year") + "-03-01")
                .put("artist", new JSONObject().put("name", a.getJSONArray("artists").getString(0))).put("type", "album");
    }

    // ---- TIDAL API (v1) ----

    MockResponse tidal(String path, HttpUrl url) throws Exception {
        List<String> seg = url.pathSegments();
        // /v1/search/albums searches albums; any other third segment searches songs.
        if (seg.size() == 3 && seg.get(0).equals("v1") && seg.get(1).equals("search")) {
            boolean album = seg.get(2).equals("albums");
            JSONArray items = new JSONArray();
            for (JSONObject item : search(album ? albums : songs, String.valueOf(url.queryParameter("query")), !album)) items.put(album ? tidalAlbum(item) : tidalTrack(item));
            // limit and offset are always 10 and 0 whatever the query asks, and every hit is
            // returned.
            return json(200, new JSONObject().put("limit", 10).put("offset", 0).put("totalNumberOfItems", items.length()).put("items", items));
        }
        JSONObject found = null;
        // Only three-segment paths are looked up, and the first segment is not checked:
        // /v1/tracks/ID and /xx/tracks/ID both work.
        if (seg.size() == 3 && seg.get(1).equals("tracks")) found = byId(songs, "tidal", seg.get(2));
        if (seg.size() == 3 && seg.get(1).equals("albums")) found = byId(albums, "tidal", seg.get(2));
        if (found == null) {
            return json(404, new JSONObject().put("status", 404).put("subStatus", 2001).put("userMessage", "The requested resource could not be found"));
        }
        // A found item is rendered by its own kind, judged by has("tracks").
        return json(200, found.has("tracks") ? tidalAlbum(found) : tidalTrack(found));
    }

    JSONObject tidalTrack(JSONObject s) throws Exception {
        String id = s.getJSONObject("ids").getString("tidal");
        // duration is whole seconds, and the album cover is the name-based UUID from coverUuid.
        return new JSONObject().put("id", Long.parseLong(id)).put("title", s.getString("title")).put("duration", s.getLong("durationMs") / 1000)
                .put("isrc", s.getString("isrc")).put("url", "http://www.tidal.com/track/" + id)
                .put("artist", new JSONObject().put("name", s.getJSONArray("artists").getString(0)).put("type", "MAIN"))
                .put("artists", tidalArtists(s)).put("album", new JSONObject().put("title", s.getString("album")).put("cover", coverUuid(s)));
    }

    JSONObject tidalAlbum(JSONObject a) throws Exception {
        String id = a.getJSONObject("ids").getString("tidal");
        return new JSONObject().put("id", Long.parseLong(id)).put("title", a.getString("title")).put("numberOfTracks", a.getJSONArray("tracks").length())
                .put("upc", a.getString("upc")).put("url", "http://www.tidal.com/album/" + id).put("cover", coverUuid(a))
                .put("releaseDate", a.getString("year") + "-03-01")
                .put("artist", new JSONObject().put("name", a.getJSONArray("artists").getString(0)).put("type", "MAIN")).put("artists", tidalArtists(a));
    }

    static JSONArray tidalArtists(JSONObject item) throws Exception {
        JSONArray out = new JSONArray();
        for (String a : strings(item.getJSONArray("artists"))) out.put(new JSONObject().put("name", a).put("type", "MAIN"));
        return out;
    }

    static String coverUuid(JSONObject item) throws Exception {
        // nameUUIDFromBytes builds a version 3 (MD5) UUID, so the same cover URL always gives the
        // same UUID, across runs and between a track and its album.
        return UUID.nameUUIDFromBytes(item.getString("cover").getBytes(StandardCharsets.UTF_8)).toString();
    }

    // ---- SoundCloud API (v2; needs the client_id the web app's script carries) ----

    MockResponse soundCloudApi(String path, HttpUrl url) throws Exception {
        // Checked before any path, so even unknown paths answer 401 without the id; a missing
        // client_id is null and never equals it.
        if (!soundCloudClientId.equals(url.queryParameter("client_id"))) return json(401, new JSONObject().put("error", "invalid_client"));
        if (path.equals("/resolve")) {
            HttpUrl link = HttpUrl.parse(String.valueOf(url.queryParameter("url")));
            String permalink = link == null ? "" : String.join("/", link.pathSegments());
            JSONObject s = byId(songs, "soundcloud", permalink);
            JSONObject a = byId(albums, "soundcloud", permalink);
            if (s == null && a == null) return json(404, new JSONObject());
            // When a song and an album share a permalink, the song wins.
            return json(200, s != null ? soundCloudTrack(s) : soundCloudSet(a));
        }
        if (path.equals("/search/tracks") || path.equals("/search/albums")) {
            boolean album = path.endsWith("albums");
            JSONArray collection = new JSONArray();
            for (JSONObject item : search(album ? albums : songs, String.valueOf(url.queryParameter("q")), !album)) collection.put(album ? soundCloudSet(item) : soundCloudTrack(item));
            // query_urn carries a new random id on every request.
            return json(200, new JSONObject().put("collection", collection).put("total_results", collection.length())
                    .put("query_urn", "soundcloud:search:" + UUID.randomUUID().toString().replace("-", "")));
        }
        return json(404, new JSONObject());
    }

    JSONObject soundCloudTrack(JSONObject s) throws Exception {
        JSONObject ids = s.getJSONObject("ids");
        // The user permalink is the part before the first "/", e.g. "user/track-name" gives
        // "user". duration stays in milliseconds here, unlike the Deezer and TIDAL answers.
        String user = ids.getString("soundcloud").split("/")[0];
        return new JSONObject().put("kind", "track").put("id", Long.parseLong(ids.getString("soundcloudId"))).put("title", s.getString("title"))
                .put("duration", s.getLong("durationMs")).put("permalink_url", "https://soundcloud.com/" + ids.getString("soundcloud"))
                .put("artwork_url", s.getString("cover")).put("genre", "Pop").put("playback_count", s.getLong("plays"))
                .put("user", new JSONObject().put("username", s.getJSONArray("artists").getString(0)).put("permalink", user))
                .put("publisher_metadata", new JSONObject().put("artist", String.join(", ", strings(s.getJSONArray("artists"))))
                        .put("album_title", s.getString("album")).put("isrc", s.getString("isrc")));
    }

    JSONObject soundCloudSet(JSONObject a) throws Exception {
        JSONObject ids = a.getJSONObject("ids");
        return new JSONObject().put("kind", "playlist").put("set_type", "album").put("is_album", true)
                .put("id", Long.parseLong(ids.getString("soundcloudId"))).put("title", a.getString("title"))
                .put("permalink_url", "https://soundcloud.com/" + ids.getString("soundcloud")).put("artwork_url", a.getString("cover"))
                .put("track_count", a.getJSONArray("tracks").length())
                .put("user", new JSONObject().put("username", a.getJSONArray("artists").getString(0)).put("permalink", ids.getString("soundcloud").split("/")[0]));
    }

    // ---- Shazam (discovery API) ----

    MockResponse shazam(String path) throws Exception {
        // split keeps a leading empty string, so /discovery/v5/en/US/web/-/track/123 gives 9
        // parts, with "track" at index 7 and the id at index 8.
        String[] seg = path.split("/");
        // /discovery/v5/<lang>/<country>/web/-/track/<id>
        if (path.startsWith("/discovery/") && seg.length == 9 && seg[7].equals("track")) {
            JSONObject s = byId(songs, "shazam", seg[8]);
            if (s == null) return json(404, new JSONObject());
            String id = s.getJSONObject("ids").getString("shazam");
            // The url ends in the id and a title slug, e.g. /track/123/hello-world.
            return json(200, new JSONObject().put("type", "MUSIC").put("key", id).put("title", s.getString("title"))
                    .put("subtitle", String.join(" & ", strings(s.getJSONArray("artists")))).put("isrc", s.getString("isrc"))
                    .put("images", new JSONObject().put("coverart", s.getString("cover")))
                    .put("url", "https://www.shazam.com/track/" + id + "/" + slug(s.getString("title")))
                    .put("sections", new JSONArray().put(new JSONObject().put("type", "SONG").put("metadata", new JSONArray()
                            .put(new JSONObject().put("title", "Album").put("text", s.getString("album")))
                            .put(new JSONObject().put("title", "Released").put("text", "2024"))))));
        }
        // Any other Shazam path gets a blank page.
        return page("www.shazam.com", "");
    }

    // ---- short links, covers, update host, plain pages ----

    MockResponse shortLink(String hostAndPath) throws Exception {
        // Songs are scanned in catalogue order and the first whose short map has this exact
        // host-plus-path key wins; the key's value names the service whose id to redirect to.
        for (int i = 0; i < songs.length(); i++) {
            JSONObject s = songs.getJSONObject(i);
            // Every song needs a short object, or getJSONObject throws and the request ends in a
            // 500; a missing key gives null through the default.
            String service = s.getJSONObject("short").optString(hostAndPath, null);
            if (service == null) continue;
            String id = s.getJSONObject("ids").getString(service);
            switch (service) {
                // The si value is the hex of host-plus-path's hashCode, so the same short link
                // always redirects to the same URL.
                case "spotify": return redirect("https://open.spotify.com/track/" + id + "?si=" + Integer.toHexString(hostAndPath.hashCode()));
                case "deezer": return redirect("https://www.deezer.com/en/track/" + id + "?utm_source=deezer");
                // Any service name other than spotify or deezer redirects to soundcloud.com plus
                // that id, so the id is used as a permalink path.
                default: return redirect("https://soundcloud.com/" + id);
            }
        }
        // null lets dispatch fall back to a blank page for the host.
        return null;
    }

    MockResponse cover() {
        // The PNG is decoded again from the fixed base64 text on each call.
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mM4UuFAEmIY1TCqYfhqAACJKnwQJ1Eo4gAAAABJRU5ErkJggg==");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
    }

    MockResponse update(String path) throws Exception {
        if (path.equals("/version.json")) {
            // The sha256 is the digest of the exact bytes served at apkUrl, and apkUrl's path is
            // the one matched just below.
            return json(200, new JSONObject().put("versionCode", UPDATE_CODE).put("versionName", UPDATE_NAME)
                    .put("apkUrl", "https://app-updates.example/segue-" + UPDATE_NAME + ".apk").put("sha256", apkSha256)
                    .put("releasedAt", "2026-12-01T09:00:00Z")
                    .put("notes", new JSONArray().put("Short links from Deezer and SoundCloud open faster").put("The result card shows the album cover")));
        }
        if (path.equals("/segue-" + UPDATE_NAME + ".apk")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(apk)); // setBody sets Content-Length
        }
        return text(404, "text/plain", "Not Found");
    }

    /** The APK the update host serves: a small zip, so its bytes and their SHA-256 are real. */
    static byte[] apkBytes() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] manifest = ("segue " + UPDATE_NAME + " (" + UPDATE_CODE + ")\n").getBytes(StandardCharsets.UTF_8);
            ZipEntry e = new ZipEntry("AndroidManifest.xml");
            // A fixed entry time keeps the zip bytes, and so their SHA-256, from depending on when
            // the zip is built.
            e.setTime(0);
            zip.putNextEntry(e);
            zip.write(manifest);
            zip.closeEntry();
            byte[] filler = new byte[64 * 1024];
            // Each byte is i*31+7 cut to 8 bits: i=0 gives 7, i=1 gives 38, and i=9 gives 286,
            // which wraps to 30.
            for (int i = 0; i < filler.length; i++) filler[i] = (byte) (i * 31 + 7);
            CRC32 crc = new CRC32();
            crc.update(filler);
            ZipEntry classes = new ZipEntry("classes.dex");
            // A STORED entry must have its size and CRC set before putNextEntry, or
            // ZipOutputStream throws; that is why the CRC32 is computed over the filler first.
            classes.setMethod(ZipEntry.STORED);
            classes.setSize(filler.length);
            classes.setCrc(crc.getValue());
            classes.setTime(0);
            zip.putNextEntry(classes);
            zip.write(filler);
            zip.closeEntry();
        }
        // Read only after the try has closed the ZipOutputStream, which writes the central
        // directory; bytes taken inside the try would be an incomplete zip.
        return out.toByteArray();
    }

    static MockResponse page(String host, String body) {
        return text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + host + "</title></head><body>" + body + "</body></html>");
    }

    static MockResponse redirect(String location) {
        // A 302 with no body; the client follows Location.
        return new MockResponse().setResponseCode(302).setHeader("Location", location);
    }

    static MockResponse json(int code, JSONObject body) {
        return text(code, "application/json; charset=utf-8", body.toString());
    }

    static MockResponse text(int code, String type, String body) {
        // setBody with a String writes it as UTF-8 and sets Content-Length to match.
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(body);
    }

    // ---- the catalogue: search and id look-ups ----

    /** Items whose words (title, artists, and album for songs) hold every word of the query. */
    static List<JSONObject> search(JSONArray items, String query, boolean withAlbum) throws Exception {
        // site: terms and the artist:, track: and album: prefixes are dropped before splitting, so
        // "track:hello site:open.spotify.com" wants just {hello}.
        Set<String> wanted = words(query.replaceAll("\\bsite:\\S+", " ").replaceAll("\\b(artist|track|album):", " "));
        List<JSONObject> out = new ArrayList<>();
        // A query with no usable words matches nothing rather than everything.
        if (wanted.isEmpty()) return out;
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Set<String> has = words(item.getString("title") + " " + String.join(" ", strings(item.getJSONArray("artists")))
                    + (withAlbum ? " " + item.getString("album") : ""));
            // Every query word must be a whole word of the item, in any order: "hel" finds nothing
            // for "Hello".
            if (has.containsAll(wanted)) out.add(item);
        }
        return out;
    }

    static Set<String> words(String text) {
        // Accents are decomposed and dropped, the text is lowercased and then split on runs of
        // anything but a-z and 0-9: "Café Del-Mar!" gives {cafe, del, mar}. Letters that stay
        // outside a-z, such as ß, act as separators and vanish.
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        Set<String> out = new HashSet<>(Arrays.asList(plain.split("[^a-z0-9]+")));
        // A leading separator leaves an empty first token, which is removed here.
        out.remove("");
        return out;
    }

    /** The item with that id on that service; service null looks the ISRC up. */
    static JSONObject byId(JSONArray items, String service, String id) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String has = service == null ? item.optString("isrc") : item.getJSONObject("ids").optString(service);
            // A null id matches nothing, and when ids repeat the first item in array order wins.
            if (id != null && id.equals(has)) return item;
        }
        return null;
    }

    static List<String> strings(JSONArray array) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getString(i));
        return out;
    }

    static String slug(String text) {
        // Same normalisation as words, but word order and repeats are kept and joined with "-":
        // "Hello, World! Hello" gives hello-world-hello. Text with no a-z or 0-9 gives "x".
        return String.join("-", words(text).isEmpty() ? List.of("x") : Arrays.asList(
                Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim().split(" ")));
    }

    static String clock(long ms) {
        long s = ms / 1000;
        // Truncates to whole seconds and pads the seconds to two digits: 215900 ms gives "3:35"
        // and 65000 gives "1:05". Minutes never roll into hours, so 3725000 gives "62:05".
        return s / 60 + ":" + String.format(Locale.ROOT, "%02d", s % 60);
    }

    static String compact(long n) {
        // 1234567 gives 1.234567 and so "1.2M"; 1500 gives "1.5K"; 999 stays "999".
        if (n >= 1_000_000) return trim(n / 1_000_000.0) + "M";
        if (n >= 1_000) return trim(n / 1_000.0) + "K";
        return String.valueOf(n);
    }

    static String trim(double v) {
        // One decimal, rounded by the formatter, with a trailing ".0" dropped: 2.0 gives "2" and
        // 1.5 stays "1.5".
        String s = String.format(Locale.ROOT, "%.1f", v);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    static String meta(String attr, String name, String content) {
        // Only content is escaped; attr and name are written as given.
        return "<meta " + attr + "=\"" + name + "\" content=\"" + esc(content) + "\"/>";
    }

    static String esc(String s) {
        // & is replaced first so the entities added afterwards are not escaped twice: "a&<b" gives
        // "a&amp;&lt;b". Single quotes are left as they are.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // %x formats a negative byte as unsigned, so (byte) -1 gives "ff"; a 32-byte SHA-256 gives
        // 64 characters.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
