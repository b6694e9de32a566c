package app.link

import app.core.LinkConverter
import app.errors.ConversionException
import app.progress.ConversionListener
import app.results.noMatch
import app.timing.StageTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Turns one source link into a match on the target service, using the match cache before
 * searching.
 */
internal class SongResolveCoroutine(
    private val clock: () -> Long,
    private val timer: StageTimer,
    private val sourceTrack: SourceLink,
    private val resolver: LinkConverter,
    private val target: TargetService,
    private val allowAlternates: Boolean,
    private val query: String,
    private val cache: ConversionListener
) : suspend (CoroutineScope) -> ConversionResult {

    override suspend fun invoke(scope: CoroutineScope): ConversionResult {
        val start = clock()
        timer.mark("lookup")

        // Resolve first, so kind and key() below describe the resolved link.
        var track = sourceTrack
        if (track.needsResolve) {
            track = resolver.searcher.resolveLink(track)
        }

        // The link already points at the target service
        val direct = LinkConverter.directMatch(track, target)
        if (direct != null) {
            timer.mark("result")
            // Flags are (cached = false, direct = true).
            return ConversionResult(track, resolver.cache.songInfo(track.key()), direct, clock() - start, false, true)
        }

        val kind = track.kind
        if (kind == LinkKind.ARTIST || kind == LinkKind.PLAYLIST || kind == LinkKind.OTHER) {
            throw ConversionException("Only songs and albums can be converted for now")
        }

        // The suffix keeps YT Music results with alternates apart from plain ones. Example key:
        // track.key() + ">" + target.id + "+yt".
        val suffix = if (allowAlternates && target == TargetService.YT_MUSIC) "+yt" else ""
        val cacheKey = track.key() + ">" + target.id + suffix
        val matchCache = resolver.cache
        // The cache is reloaded and read under its own lock; writes below use the same lock.
        val cachedMatch = synchronized(matchCache) {
            matchCache.load()
            matchCache.matches[cacheKey]
        }
        if (cachedMatch != null) {
            timer.mark("result")
            return ConversionResult(track, resolver.cache.songInfo(track.key()), cachedMatch, clock() - start, true, false)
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
        // Runs alongside the song info fetch and search; it is not awaited.
        val warmupJob = if (host != null) scope.launch(block = HostWarmup(resolver, host)) else null

        val song = resolver.fetchSongInfo(query, track)
        timer.mark("title")
        cache.onSongInfo(track, song)

        val searcher = resolver.searcher
        // A title-only song is not searched, except for Shazam.
        val match = if (song.titleOnly && target != TargetService.SHAZAM) {
            noMatch(target, song, "title-only search")
        } else {
            when (target.ordinal) {
                0, 7 -> coroutineScope(YouTubeMusicSearch(song, searcher, target, allowAlternates))
                1 -> searcher.searchViaDuckDuckGo(song)
                2 -> searcher.searchItunes(song)
                3 -> noMatch(TargetService.AMAZON, song, "Amazon search (no free song search)")
                4 -> coroutineScope(DeezerSearch(searcher, song))
                5 -> searcher.searchTidal(song)
                6 -> searcher.searchSoundCloud(song)
                8 -> throw ConversionException("Shazam isn't an open target")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        timer.mark("result")
        warmupJob?.cancel()

        // Reload before writing, so entries saved elsewhere since the last load are kept.
        if (match.cacheable) {
            synchronized(matchCache) {
                matchCache.load()
                matchCache.matches[cacheKey] = match
                matchCache.save()
            }
        }
        return ConversionResult(track, song, match, clock() - start, false, false)
    }
}
