/*
 * Converts one shared music link into a match on a chosen target service and times the whole
 * conversion. A short link is expanded first. A link that already maps straight to the target
 * returns at once, and so does a match cached under a key built from the link, the target and the
 * YouTube fallback flag. Otherwise the song info is resolved, reported through the callback, and
 * passed to a per-target search while a warm-up job runs against the target's host. Only exact
 * matches are written back to the shared store's cache, under the store's own lock.
 */
package app.link

import app.media.ResolverHub
import app.errors.LookupException
import app.tasks.SourceCallback
import app.search.SearchUtils
import app.timing.Tracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.store.SegueStore

internal class SongResolveCoroutine(
    private val clock: () -> Long,
    private val tracer: Tracer,
    private val sourceLink: MusicLink,
    private val resolver: ResolverHub,
    private val target: SearchSource,
    private val youtubeFallback: Boolean,
    private val sharedText: String?,
    private val onSongInfo: SourceCallback
) : suspend (CoroutineScope) -> Conversion {

    override suspend fun invoke(scope: CoroutineScope): Conversion {
        val start = clock()
        tracer.mark("lookup")

        var link = sourceLink
        if (link.shortForm) {
            // Expanded before anything reads key() or kind, so the cache key and the type check
            // below use the full link.
            link = (resolver.primary as MusicLookup).resolveShortLink(link)
        }

        // The link already points at the target service
        val direct = ResolverHub.crossServiceLink(link, target)
        if (direct != null) {
            tracer.mark("result")
            // The same as the cache-hit return below except for its two flags: false, true here,
            // and true, false there.
            return Conversion(link, (resolver.tertiary as SegueStore).getTrack(link.key()), direct, clock() - start, false, true)
        }

        val kind = link.kind
        // Runs after the direct-link check, so an artist or playlist link that maps straight to
        // the target still converts.
        if (kind == MediaKind.ARTIST || kind == MediaKind.PLAYLIST || kind == MediaKind.OTHER) {
            throw LookupException("Only songs and albums can be converted for now")
        }

        // The suffix keeps YT Music results with alternates apart from plain ones. Example key:
        // link.key() + ">" + target.id + "+yt".
        val suffix = if (youtubeFallback && target == SearchSource.YT_MUSIC) "+yt" else ""
        val cacheKey = link.key() + ">" + target.id + suffix
        val matchCache = resolver.tertiary as SegueStore
        // The store is locked for both load() and the map read, the same lock the write at the end
        // takes.
        val cachedMatch = synchronized(matchCache) {
            matchCache.load()
            matchCache.linkCache[cacheKey]
        }
        if (cachedMatch != null) {
            tracer.mark("result")
            return Conversion(link, (resolver.tertiary as SegueStore).getTrack(link.key()), cachedMatch, clock() - start, true, false)
        }

        // Warm up the connection to the target's API while the song info is fetched
        val host = when (target.ordinal) {
            0 -> "music.youtube.com"
            1 -> "html.duckduckgo.com"
            2 -> "itunes.apple.com"
            4 -> "api.deezer.com"
            5 -> "api.tidal.com"
            6 -> "api-v2.soundcloud.com"
            7 -> "music.youtube.com"
            else -> null
        }
        // Launched as a child of scope so it runs alongside resolveLink; it is cancelled once a
        // match exists.
        val warmupJob = if (host != null) scope.launch { warmUpHost(resolver, host) } else null

        val song = resolver.resolveLink(sharedText, link)
        tracer.mark("title")
        // Called before the search, so the caller gets the song info while the match is still
        // being searched.
        onSongInfo.onSongInfo(link, song)

        val searcher = resolver.primary as MusicLookup
        // Title-only songs get a search URL built from the title. A Shazam target skips this and
        // reaches the branch that throws.
        val match = if (song.titleOnly && target != SearchSource.SHAZAM) {
            SearchUtils.buildSearchUrl(target, song, "title-only search", target)
        } else {
            when (target.ordinal) {
                // coroutineScope returns only after every coroutine the resolver launches inside
                // it has finished.
                0, 7 -> coroutineScope { musicSearchResolver(song, searcher, target, youtubeFallback) }
                1 -> searcher.searchViaDuckDuckGo(song)
                2 -> searcher.searchItunes(song)
                3 -> SearchUtils.buildSearchUrl(SearchSource.AMAZON, song, "Amazon search (no free song search)", SearchSource.AMAZON)
                4 -> coroutineScope { DeezerTrackLookup(searcher, song).doLookup(this) as Target }
                5 -> searcher.searchTidal(song)
                6 -> searcher.searchSoundCloud(song)
                8 -> throw LookupException("Shazam isn't an open target")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        tracer.mark("result")
        warmupJob?.cancel()

        // Search URLs and other inexact results are never cached, so they are searched again on
        // the next request. trimCaches runs inside the same lock after each insert.
        if (match.exact) {
            synchronized(matchCache) {
                matchCache.load()
                matchCache.linkCache[cacheKey] = match
                matchCache.trimCaches()
            }
        }
        return Conversion(link, song, match, clock() - start, false, false)
    }
}
