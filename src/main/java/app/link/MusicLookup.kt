/*
 * Fetches song, album and artist details for a link on one music service, and searches another
 * service for the same item. Each method builds a service-specific URL or innertube request body,
 * sends it through the shared WebFetcher, and maps JSON, HTML meta tags or result anchors into
 * SongInfo or Candidate values using the companion helpers. Searches rank their candidates through
 * bestMatch in pick, which returns either a direct Target or a search-page Target from
 * SearchUtils. The only mutable state is the cached SoundCloud client id.
 */
package app.link

import app.errors.LookupException
import app.search.SearchUtils
import com.solnora.segue.App
import java.net.HttpURLConnection
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * The per-service lookups: song info from a source link, and the search for the song on a target
 * service. Each call sends one request through the shared WebFetcher and reads the service's own
 * answer (JSON APIs, oEmbed, page meta tags).
 */
class MusicLookup(@JvmField val httpClient: WebFetcher) {

    /**
     * Takes the app's lazily created HTTP client; the cast requires that lazy value to be a
     * WebFetcher.
     */
    constructor(app: App) : this(app.httpLazy.value as WebFetcher)

    // SoundCloud's API key, read from its web app's script; read again when the API refuses it.
    @Volatile
    private var soundCloudClientId: String? = null

    companion object {
        /** Item types YT Music names as the last detail of a list item. */
        @JvmField
        val MEDIA_TYPES: Set<String> = setOf("Song", "Video", "Album", "Single", "EP", "Episode", "Podcast", "Playlist", "Artist")

        // Search filters of YT Music (params): songs only.
        const val SONGS_PARAMS = "EgWKAQIIAWoMEA4QChADEAQQCRAF"

        /** The video id of a YT Music list item: the first watch endpoint in it (play button or title run). */
        @JvmStatic
        fun findVideoId(item: JSONObject): String? {
            // A direct watchEndpoint on this object wins. A blank id is ignored and the search
            // moves on into the children.
            item.optJSONObject("watchEndpoint")?.optString("videoId")?.takeIf { it.isNotBlank() }?.let { return it }
            // The search is depth-first in key iteration order: the first child object, or array
            // element, that yields an id ends it.
            for (key in item.keys()) {
                val id = when (val value = item.opt(key)) {
                    is JSONObject -> findVideoId(value)
                    is JSONArray -> (0 until value.length()).firstNotNullOfOrNull { i -> value.optJSONObject(i)?.let { findVideoId(it) } }
                    else -> null
                }
                if (id != null) return id
            }
            // Nothing beneath item holds a usable watch endpoint.
            return null
        }

        /** The API host a search on the target talks to, warmed up ahead (null: the target searches nothing). */
        @JvmStatic
        fun apiHost(target: SearchSource): String? = when (target) {
            // Both YouTube targets warm up the YT Music host.
            SearchSource.YT_MUSIC, SearchSource.YOUTUBE -> "music.youtube.com"
            // Spotify is searched through DuckDuckGo's HTML results (searchSpotify), so that host
            // is warmed up instead.
            SearchSource.SPOTIFY -> "html.duckduckgo.com"
            SearchSource.APPLE -> "itunes.apple.com"
            SearchSource.DEEZER -> "api.deezer.com"
            SearchSource.TIDAL -> "api.tidal.com"
            SearchSource.SOUNDCLOUD -> "api-v2.soundcloud.com"
            SearchSource.AMAZON, SearchSource.SHAZAM -> null
        }

        /**
         * Form encoding, so a space becomes + and & becomes %26. Used both for query values and
         * for page URLs nested inside oEmbed queries.
         */
        private fun enc(text: String): String = URLEncoder.encode(text, "UTF-8")

        /**
         * A blank isrc or cover becomes null, so callers can test for presence with a null check.
         */
        private fun song(title: String, artists: List<String>, album: String?, durationMs: Long?, isrc: String?, cover: String?, kind: MediaKind) =
            SongInfo(title, artists, album, durationMs, isrc?.ifBlank { null }, cover?.ifBlank { null }, kind, 128)

        /**
         * A null array gives an empty list. Entries that are not objects, or whose key is blank,
         * are dropped: [{name:"A"},{name:""},3] gives ["A"].
         */
        private fun names(array: JSONArray?, key: String): List<String> =
            (0 until (array?.length() ?: 0)).mapNotNull { array!!.optJSONObject(it)?.optString(key)?.takeIf { name -> name.isNotBlank() } }

        private fun objects(array: JSONArray?): List<JSONObject> =
            (0 until (array?.length() ?: 0)).mapNotNull { array!!.optJSONObject(it) }

        // A search hit counts from a score of 0.66; below it the user gets the service's search page.
        private fun pick(target: SearchSource, song: SongInfo, found: List<Candidate>, method: String): Target {
            // best.second is the SongMatcher score. At 0.7 the candidate's own URL is used; at 0.5
            // the user gets the service's search page.
            val best = found.bestMatch(song)
            return if (best != null && best.second >= 0.66) {
                // The method string records which search produced the hit, such as "iTunes
                // search". Artists are joined as "A, B".
                Target(target, best.first.url, true, best.first.title, best.first.artists.joinToString(", "), target, method)
            } else {
                // On a miss the target is kept and the method is labelled "app search".
                SearchUtils.buildSearchUrl(target, song, "app search", target)
            }
        }

        /**
         * Browser-style Origin, Referer and User-Agent headers, sent with each innertube POST in
         * this class.
         */
        private val innertubeHeaders = mapOf(
            "Origin" to "https://music.youtube.com",
            "Referer" to "https://music.youtube.com/",
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Safari/537.36"
        )

        /**
         * A WEB_REMIX client context with English language and US region. Every innertube body
         * carries it under "context".
         */
        private fun innertubeContext() = JSONObject().put("client", JSONObject()
            .put("clientName", "WEB_REMIX").put("clientVersion", "1.20251110.01.00").put("hl", "en").put("gl", "US"))

        /**
         * Joins the text of the runs: [{text:"A"},{text:" & "},{text:"B"}] gives "A & B". Runs
         * whose text is blank, such as a lone space, are dropped by names.
         */
        private fun runsText(holder: JSONObject?): String =
            names(holder?.optJSONArray("runs"), "text").joinToString("")

        /**
         * Only sees tags that have property= or name= directly followed by content=, in that order
         * and in double quotes.
         */
        private val metaTag = Regex("<meta\\s+(?:property|name)=\"([^\"]+)\"\\s+content=\"([^\"]*)\"")

        /**
         * &amp; is replaced last, so "&amp;lt;" ends as "&lt;" rather than "<".
         */
        private fun unescape(text: String) = text.replace("&quot;", "\"").replace("&#x27;", "'").replace("&#39;", "'")
            .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

        /**
         * Every content value of tags with exactly that name, unescaped and in page order; empty
         * when there are none.
         */
        private fun meta(html: String, name: String): List<String> =
            metaTag.findAll(html).filter { it.groupValues[1] == name }.map { unescape(it.groupValues[2]) }.toList()
    }

    /**
     * A GET with no extra headers, used by the lookups here that are not innertube POSTs.
     */
    private suspend fun get(url: String): HttpResult = httpClient.get(url, emptyMap())

    // ---- short links ----

    /** Follows a short link's redirects and reads the link it ends at. */
    suspend fun resolveShortLink(link: MusicLink): MusicLink {
        // Only result.finalUrl is parsed. If it is unparseable, or still a short form, the lookup
        // fails instead of resolving a second time.
        val result = get(link.url)
        return MediaLinkParser.parseLink(result.finalUrl)?.takeIf { !it.shortForm }
            ?: throw LookupException("This short link doesn't lead to a song")
    }

    // ---- YouTube and YT Music ----

    suspend fun fetchInfo(link: MusicLink): SongInfo =
        if (link.kind == MediaKind.ALBUM) fetchPlaylistPages(link) else lookupYouTube(link)

    /** A video's title and channel from YouTube's oEmbed; "Artist - Song" titles and " - Topic" channels are split. */
    suspend fun lookupYouTube(link: MusicLink): SongInfo {
        // The watch URL is itself encoded as the url query value of the oEmbed request.
        val result = get("https://www.youtube.com/oembed?url=" + enc("https://www.youtube.com/watch?v=" + link.id) + "&format=json")
        if (!result.isSuccess) throw LookupException("YouTube doesn't know this video")
        val json = JSONObject(result.body)
        val (title, artist) = SearchUtils.parseTitleArtist(json.optString("title"), json.optString("author_name"))
        // The parsed pair's parts are cast to String. A blank artist is filtered out, which leaves
        // an empty artist list.
        return song(title as String, listOf(artist as String).filter { it.isNotBlank() }, null, null, null,
            json.optString("thumbnail_url"), MediaKind.TRACK)
    }

    /** An album's title, artists and cover from its YT Music page (innertube browse). */
    suspend fun fetchPlaylistPages(link: MusicLink): SongInfo {
        // firstObject finds the header renderer at any depth of the browse answer; a failed POST
        // or a missing renderer ends in the exception.
        val header = browse(link.id, "musicResponsiveHeaderRenderer")
            ?: throw LookupException("YouTube Music doesn't know this album")
        // The strapline mixes names and separators; blank, bullet, ampersand and comma runs are
        // removed, so ["A"," & ","B"] keeps ["A","B"].
        val artists = names(header.optJSONObject("straplineTextOne")?.optJSONArray("runs"), "text")
            .filter { it.trim() !in setOf("", "\u2022", "&", ",") }
        // The last thumbnail entry becomes the cover; a missing list gives null.
        val thumbnails = header.optJSONObject("thumbnail")?.optJSONObject("musicThumbnailRenderer")
            ?.optJSONObject("thumbnail")?.optJSONArray("thumbnails")
        return song(runsText(header.optJSONObject("title")), artists, null, null, null,
            objects(thumbnails).lastOrNull()?.optString("url"), MediaKind.ALBUM)
    }

    /** A channel's name from its YT Music page. */
    suspend fun fetchChannelPages(link: MusicLink): SongInfo {
        // The second browse runs only when the first finds no immersive header, so a miss costs
        // two POSTs.
        val header = browse(link.id, "musicImmersiveHeaderRenderer") ?: browse(link.id, "musicVisualHeaderRenderer")
            ?: throw LookupException("YouTube Music doesn't know this channel")
        val name = runsText(header.optJSONObject("title"))
        // The channel name serves as both the title and the sole artist.
        return song(name, listOf(name), null, null, null, null, MediaKind.ARTIST)
    }

    private suspend fun browse(browseId: String, renderer: String): JSONObject? {
        val body = JSONObject().put("context", innertubeContext()).put("browseId", browseId).toString()
        // prettyPrint=false asks innertube for compact JSON.
        val result = httpClient.post("https://music.youtube.com/youtubei/v1/browse?prettyPrint=false", body, innertubeHeaders)
        // A failed POST gives null, which the callers above turn into a LookupException.
        return if (result.isSuccess) firstObject(JSONObject(result.body), renderer) else null
    }

    /**
     * A direct key on this object wins. Otherwise children are searched depth-first, in key order
     * for objects and by index for arrays.
     */
    private fun firstObject(node: Any?, key: String): JSONObject? = when (node) {
        is JSONObject -> node.optJSONObject(key) ?: node.keys().asSequence().firstNotNullOfOrNull { firstObject(node.opt(it), key) }
        is JSONArray -> (0 until node.length()).firstNotNullOfOrNull { firstObject(node.opt(it), key) }
        else -> null
    }

    /** YT Music search (innertube); params picks the shelf: songs, videos or albums. */
    suspend fun searchYouTubeMusic(query: String, params: String): JSONObject? =
        searchRequest(JSONObject().put("context", innertubeContext()).put("query", query).put("params", params).toString())

    /** The songs YT Music suggests while typing the query. */
    suspend fun fetchSearchSuggestions(query: String): JSONObject? {
        val body = JSONObject().put("context", innertubeContext()).put("input", query).toString()
        val result = httpClient.post("https://music.youtube.com/youtubei/v1/music/get_search_suggestions?prettyPrint=false", body, innertubeHeaders)
        // A failed request gives null, which collectMusicItems turns into an empty list.
        return if (result.isSuccess) JSONObject(result.body) else null
    }

    /** Every list item in a YT Music answer, as candidates (album mode keeps only albums). */
    fun collectMusicItems(json: JSONObject?, includeAlbums: Boolean): List<Candidate> {
        val found = ArrayList<Candidate>()
        // ArtistItemMapper receives each nested object with its key and adds matching items to
        // found.
        if (json != null) visit(json, ArtistItemMapper(includeAlbums, found, this))
        return found
    }

    /**
     * Walks the whole tree. Each object value is offered to the mapper under its key and then
     * descended into, so objects nested inside a matched item are offered as well.
     */
    private fun visit(node: Any?, mapper: ArtistItemMapper) {
        when (node) {
            is JSONObject -> for (key in node.keys()) {
                val value = node.opt(key)
                if (value is JSONObject) mapper.invoke(key, value)
                visit(value, mapper)
            }
            is JSONArray -> for (i in 0 until node.length()) visit(node.opt(i), mapper)
        }
    }

    // ---- Spotify: the page's meta tags (oEmbed when the page gives none); search through DuckDuckGo ----

    suspend fun fetchDetails(link: MusicLink): SongInfo =
        parseSpotifyMeta(link, scrapeSpotifyPage(if (link.kind == MediaKind.ALBUM) "album" else "track", link))

    /** The open.spotify.com page of the link's id under path ("track", "album", "artist"), or null. */
    suspend fun scrapeSpotifyPage(path: String, link: MusicLink): String? {
        // A failed request gives null, which parseSpotifyMeta answers by falling back to oEmbed.
        val result = get("https://open.spotify.com/$path/${link.id}")
        return if (result.isSuccess) result.body else null
    }

    /** og:title, og:description ("Artist · Album · Song · Year"), music:* tags; title-only from oEmbed without them. */
    suspend fun parseSpotifyMeta(link: MusicLink, html: String?): SongInfo {
        // With no page, or no og:title, the lookup falls back to oEmbed with the link's own kind.
        val title = html?.let { meta(it, "og:title").firstOrNull() } ?: return fetchSpotifyOembed(link, link.kind)
        // "A · Album X · Song · 2021" splits into ["A","Album X","Song","2021"]. Index 0 is the
        // fallback artist, and index 1 is the album of a track.
        val description = meta(html, "og:description").firstOrNull().orEmpty().split(" \u00b7 ")
        // musician_description tags, one per artist, win over the description's first field.
        val artists = meta(html, "music:musician_description").ifEmpty { description.take(1) }
        val album = if (link.kind == MediaKind.TRACK) description.getOrNull(1) else null
        // A value of "215" becomes 215000 ms; a non-numeric value gives null.
        val duration = meta(html, "music:duration").firstOrNull()?.toLongOrNull()?.times(1000)
        return song(title, artists, album, duration, null, meta(html, "og:image").firstOrNull(), link.kind)
    }

    /** Title and cover only (Spotify's oEmbed names no artist). */
    suspend fun fetchSpotifyOembed(link: MusicLink, kind: MediaKind): SongInfo {
        // Only ALBUM selects the album/ path; every other kind uses track/.
        val page = "https://open.spotify.com/" + (if (kind == MediaKind.ALBUM) "album/" else "track/") + link.id
        val result = get("https://open.spotify.com/oembed?url=" + enc(page))
        if (!result.isSuccess) throw LookupException("Spotify doesn't know this link")
        val json = JSONObject(result.body)
        // Built without song(): the artist list stays empty and a blank cover becomes null.
        return SongInfo(json.optString("title"), emptyList<String>(), null, null, null, json.optString("thumbnail_url").ifBlank { null }, kind, 28)
    }

    suspend fun fetchSpotifyArtistPage(link: MusicLink): SongInfo {
        val name = scrapeSpotifyPage("artist", link)?.let { meta(it, "og:title").firstOrNull() }
            ?: throw LookupException("Spotify doesn't know this artist")
        return song(name, listOf(name), null, null, null, null, MediaKind.ARTIST)
    }

    /** Spotify track (or album) links DuckDuckGo finds for the song, titled "Song - song and lyrics by A, B | Spotify". */
    suspend fun searchSpotify(song: SongInfo): ArrayList<Candidate> {
        // The kind also selects the path that the id regex below accepts.
        val kind = if (song.kind == MediaKind.ALBUM) "album" else "track"
        // site: restricts DuckDuckGo's results to open.spotify.com.
        val html = get("https://html.duckduckgo.com/html/?q=" + enc(song.titleAndArtist() + " site:open.spotify.com")).body
        val found = ArrayList<Candidate>()
        // The non-greedy (.*?) ends each anchor's inner HTML at its first </a>.
        for (anchor in Regex("<a[^>]*class=\"result__a\"[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").findAll(html)) {
            // The href is HTML-unescaped and then URL-decoded, so a Spotify link inside an encoded
            // redirect query becomes visible to the regex below.
            val href = java.net.URLDecoder.decode(unescape(anchor.groupValues[1]), "UTF-8")
            // An optional intl-xx segment is allowed, and the id must be exactly 22 letters or
            // digits; other anchors are skipped.
            val id = Regex("open\\.spotify\\.com/(?:intl-[a-z-]+/)?$kind/([A-Za-z0-9]{22})").find(href)?.groupValues?.get(1) ?: continue
            // Inner tags are stripped, entities decoded, and the " | Spotify" suffix removed.
            val text = unescape(anchor.groupValues[2].replace(Regex("<[^>]+>"), "")).removeSuffix(" | Spotify")
            // "Song - song and lyrics by A, B" gives title "Song" and artists ["A","B"]. A text
            // that does not match keeps the whole text as the title, with no artists.
            val parts = Regex("^(.*) - (?:song and lyrics|song|album|single|ep) by (.*)$", RegexOption.IGNORE_CASE).find(text)
            val title = parts?.groupValues?.get(1) ?: text
            val artists = parts?.groupValues?.get(2)?.split(", ").orEmpty()
            // The URL is rebuilt from kind and id, which drops any locale segment and query.
            found.add(Candidate(title, artists, "https://open.spotify.com/$kind/$id", null, null, null, null))
        }
        return found
    }

    /**
     * DuckDuckGo's Spotify candidates, ranked through pick under the method name "DuckDuckGo".
     */
    suspend fun searchViaDuckDuckGo(song: SongInfo): Target = pick(SearchSource.SPOTIFY, song, searchSpotify(song), "DuckDuckGo")

    // ---- Apple Music: the iTunes Search and Lookup API ----

    suspend fun fetchCatalogEntry(id: String, country: String, kind: MediaKind): SongInfo {
        val item = fetchAppleMusicTrackPages(id, country, kind) ?: throw LookupException("Apple Music doesn't know this link")
        // "A & B, C" splits on both separators into ["A","B","C"].
        val artists = item.optString("artistName").split(" & ", ", ").filter { it.isNotBlank() }
        return if (kind == MediaKind.ALBUM) {
            // Album entries take the collection name as the title and carry no duration or album
            // field.
            song(item.optString("collectionName"), artists, null, null, null, item.optString("artworkUrl100"), kind)
        } else {
            song(item.optString("trackName"), artists, item.optString("collectionName").ifBlank { null },
                item.optLong("trackTimeMillis").takeIf { it > 0 }, null, item.optString("artworkUrl100"), kind)
        }
    }

    /** The catalogue entry with that id in that storefront: the album for ALBUM, else the song. */
    suspend fun fetchAppleMusicTrackPages(id: String, country: String, kind: MediaKind): JSONObject? {
        // A blank country falls back to the US storefront.
        val json = JSONObject(get("https://itunes.apple.com/lookup?id=${enc(id)}&country=${enc(country.ifBlank { "us" })}").body)
        val wrapper = if (kind == MediaKind.ALBUM) "collection" else "track"
        // The first result whose wrapperType is "collection" for albums, or "track" otherwise;
        // null when there is none.
        return objects(json.optJSONArray("results")).firstOrNull { it.optString("wrapperType") == wrapper }
    }

    suspend fun searchItunes(song: SongInfo): Target {
        val album = song.kind == MediaKind.ALBUM
        // Searches the US store for at most 10 hits, whatever storefront the source link used.
        val json = JSONObject(get("https://itunes.apple.com/search?term=" + enc(song.titleAndArtist()) +
            "&entity=" + (if (album) "album" else "song") + "&country=us&limit=10").body)
        // An album hit has no trackTimeMillis, so optLong gives 0 and the duration becomes null.
        val found = objects(json.optJSONArray("results")).map {
            Candidate(it.optString(if (album) "collectionName" else "trackName"), it.optString("artistName").split(" & ", ", "),
                it.optString(if (album) "collectionViewUrl" else "trackViewUrl"), it.optLong("trackTimeMillis").takeIf { ms -> ms > 0 }, null, null, null)
        }
        return pick(SearchSource.APPLE, song, found, "iTunes search")
    }

    // ---- Deezer API ----

    suspend fun fetchMetadata(link: MusicLink): SongInfo {
        val album = link.kind == MediaKind.ALBUM
        val json = JSONObject(get("https://api.deezer.com/" + (if (album) "album/" else "track/") + link.id).body)
        // Deezer answers a miss with 200 and an "error" object.
        if (json.has("error")) throw LookupException("Deezer doesn't know this link")
        // contributors lists every artist; without it, the main artist object's name is used.
        val artists = names(json.optJSONArray("contributors"), "name").ifEmpty { listOfNotNull(json.optJSONObject("artist")?.optString("name")) }
        val albumInfo = json.optJSONObject("album")
        // Deezer's seconds become ms. The cover is taken from the album object when there is one,
        // else from the top level.
        return song(json.optString("title"), artists, albumInfo?.optString("title"),
            json.optLong("duration").takeIf { it > 0 }?.times(1000), json.optString("isrc"),
            (albumInfo ?: json).optString("cover_xl"), link.kind)
    }

    /** Deezer search: tracks, or albums when album is set. */
    suspend fun searchByQuery(query: String, album: Boolean): ArrayList<Candidate> {
        // "/album" switches the endpoint to album search.
        val json = JSONObject(get("https://api.deezer.com/search" + (if (album) "/album" else "") + "?q=" + enc(query)).body)
        val found = ArrayList<Candidate>()
        for (item in objects(json.optJSONArray("data"))) {
            found.add(Candidate(item.optString("title"), listOfNotNull(item.optJSONObject("artist")?.optString("name")),
                item.optString("link"), item.optLong("duration").takeIf { it > 0 }?.times(1000), null, null, null))
        }
        return found
    }

    // ---- TIDAL API ----

    suspend fun fetchTrack(link: MusicLink): SongInfo {
        val json = lookupTidal(link)
        val cover = (json.optJSONObject("album") ?: json).optString("cover").ifBlank { null }
        return song(json.optString("title"), names(json.optJSONArray("artists"), "name"),
            json.optJSONObject("album")?.optString("title"), json.optLong("duration").takeIf { it > 0 }?.times(1000),
            json.optString("isrc"), cover?.let { "https://resources.tidal.com/images/" + it.replace('-', '/') + "/640x640.jpg" }, link.kind)
    }

    suspend fun lookupTidal(link: MusicLink): JSONObject {
        // Requests are pinned to the US catalogue.
        val result = get("https://api.tidal.com/v1/" + (if (link.kind == MediaKind.ALBUM) "albums/" else "tracks/") + link.id + "?countryCode=US")
        if (!result.isSuccess) throw LookupException("Tidal doesn't know this link")
        return JSONObject(result.body)
    }

    suspend fun searchTidal(song: SongInfo): Target {
        val kind = if (song.kind == MediaKind.ALBUM) "album" else "track"
        // "${kind}s" gives the tracks or albums search path.
        val json = JSONObject(get("https://api.tidal.com/v1/search/${kind}s?query=" + enc(song.titleAndArtist()) + "&limit=10&countryCode=US").body)
        val found = objects(json.optJSONArray("items")).map {
            // The link is built from the kind and the item's id. Durations are kept for tracks
            // only.
            Candidate(it.optString("title"), names(it.optJSONArray("artists"), "name"), "https://tidal.com/browse/$kind/" + it.optString("id"),
                if (kind == "track") it.optLong("duration").takeIf { s -> s > 0 }?.times(1000) else null, null, null, null)
        }
        return pick(SearchSource.TIDAL, song, found, "Tidal search")
    }

    // ---- SoundCloud API (v2, with the client_id of SoundCloud's web app) ----

    /** The client_id in the scripts soundcloud.com loads (its own script, with the id, comes last). */
    suspend fun fetchSoundCloudClientId(refresh: Boolean): String {
        // The cached id is reused unless refresh is set.
        soundCloudClientId?.takeIf { !refresh }?.let { return it }
        val page = get("https://soundcloud.com/").body
        val scripts = Regex("<script crossorigin src=\"(https://[^\"]+\\.js)\"").findAll(page).map { it.groupValues[1] }.toList()
        // Scripts are tried from last to first, one GET each, until one holds a client_id, which
        // is then cached.
        for (script in scripts.asReversed()) {
            val id = Regex("client_id\\s*[:=]\\s*\"(\\w+)\"").find(get(script).body)?.groupValues?.get(1) ?: continue
            soundCloudClientId = id
            return id
        }
        // No script held an id; any earlier cached id is kept.
        throw LookupException("SoundCloud didn't answer")
    }

    private suspend fun soundCloudApi(pathAndQuery: String): HttpResult {
        // pathAndQuery must already contain "?", since the client id is appended with "&".
        val result = get("https://api-v2.soundcloud.com$pathAndQuery&client_id=" + fetchSoundCloudClientId(false))
        // A refused client_id means SoundCloud changed it: read it again once.
        if (result.code != HttpURLConnection.HTTP_UNAUTHORIZED && result.code != HttpURLConnection.HTTP_FORBIDDEN) return result
        // The retry happens once; a second 401 or 403 is returned to the caller as it is.
        return get("https://api-v2.soundcloud.com$pathAndQuery&client_id=" + fetchSoundCloudClientId(true))
    }

    suspend fun fetchSoundCloudTrackPages(link: MusicLink): JSONObject {
        // The query is cut off before resolving: ".../track?si=x" resolves ".../track".
        val result = soundCloudApi("/resolve?url=" + enc(link.url.substringBefore('?')))
        if (!result.isSuccess) throw LookupException("SoundCloud doesn't know this link")
        return JSONObject(result.body)
    }

    suspend fun fetchSong(link: MusicLink): SongInfo {
        val json = fetchSoundCloudTrackPages(link)
        val published = json.optJSONObject("publisher_metadata")
        // A non-blank publisher artist wins, else the uploader's username; when both are missing
        // there is no artist.
        val artist = published?.optString("artist")?.ifBlank { null } ?: json.optJSONObject("user")?.optString("username")
        // SoundCloud's duration is used as it is, with no multiplying, unlike Deezer's and
        // TIDAL's.
        return song(json.optString("title"), listOfNotNull(artist), published?.optString("album_title")?.ifBlank { null },
            json.optLong("duration").takeIf { it > 0 }, published?.optString("isrc"), json.optString("artwork_url"),
            if (json.optString("kind") == "playlist") MediaKind.ALBUM else MediaKind.TRACK)
    }

    suspend fun searchSoundCloud(song: SongInfo): Target {
        val album = song.kind == MediaKind.ALBUM
        val json = JSONObject(soundCloudApi("/search/" + (if (album) "albums" else "tracks") + "?q=" + enc(song.titleAndArtist()) + "&limit=10").body)
        val found = objects(json.optJSONArray("collection")).map {
            val artist = it.optJSONObject("publisher_metadata")?.optString("artist")?.ifBlank { null } ?: it.optJSONObject("user")?.optString("username")
            // A duration is kept only for positive values in track searches.
            Candidate(it.optString("title"), listOfNotNull(artist), it.optString("permalink_url"),
                it.optLong("duration").takeIf { ms -> ms > 0 && !album }, null, null, null)
        }
        return pick(SearchSource.SOUNDCLOUD, song, found, "SoundCloud search")
    }

    // ---- Shazam ----

    suspend fun fetchMedia(link: MusicLink): SongInfo {
        val result = get("https://www.shazam.com/discovery/v5/en-US/US/web/-/track/${link.id}?shazamapiversion=v3&video=v3")
        if (!result.isSuccess) throw LookupException("Shazam doesn't know this song")
        val json = JSONObject(result.body)
        // The album is the text of the first "Album" metadata entry across all sections, or null
        // when there is none.
        val album = objects(json.optJSONArray("sections")).flatMap { objects(it.optJSONArray("metadata")) }
            .firstOrNull { it.optString("title") == "Album" }?.optString("text")
        // The subtitle splits like Apple's artistName, and blank parts are dropped.
        return song(json.optString("title"), json.optString("subtitle").split(" & ", ", ").filter { it.isNotBlank() }, album, null,
            json.optString("isrc"), json.optJSONObject("images")?.optString("coverart"), MediaKind.TRACK)
    }

    // ---- asked for by frames of this class that nothing starts; no service offers them ----

    suspend fun fetchLyrics(link: MusicLink, song: SongInfo): String =
        throw LookupException("Lyrics aren't available for " + song.title)

    /**
     * Fails every time, naming the query's title in the message.
     */
    suspend fun lookupFlamelink(query: SongInfo): SongInfo =
        throw LookupException("No lookup for " + query.title)
}

/** The best-scoring candidate for the song and its score (SongMatcher), or null when none scores. */
@Suppress("UNCHECKED_CAST")
fun List<Candidate>.bestMatch(song: SongInfo): Pair<Candidate, Double>? =
    SongMatcher.bestMatch(song, this) as Pair<Candidate, Double>?

/** The YT Music suggestions for the song, as candidates. */
suspend fun fetchYtMusicSuggestions(client: MusicLookup, song: SongInfo): List<Candidate> =
    client.collectMusicItems(client.fetchSearchSuggestions(song.titleAndArtist()), includeAlbums = false)

/** YT Music song search (songs shelf). */
suspend fun searchYtMusicSongs(client: MusicLookup, song: SongInfo): List<Candidate> =
    client.collectMusicItems(client.searchYouTubeMusic(song.titleAndArtist(), MusicLookup.SONGS_PARAMS), includeAlbums = false)
