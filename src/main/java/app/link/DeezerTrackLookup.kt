/*
 * Resolves a song or album to a Deezer link by running an optional ISRC lookup alongside two
 * searches in the caller's scope. A non-blank ISRC hit cancels the searches and is returned.
 * Otherwise their candidates are merged, deduplicated by URL and scored with bestMatch.
 */
package app.link

import app.search.SearchUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class DeezerTrackLookup(private val repository: MusicLookup, private val track: SongInfo) {

    suspend fun doLookup(scope: CoroutineScope): Any? {
        val isAlbumLookup = track.kind == MediaKind.ALBUM
        var isrcDeferred: Deferred<*>? = null
        val isrc = track.isrc
        // ISRC lookup is skipped for albums and for tracks with no ISRC, leaving isrcDeferred
        // null.
        if (isrc != null && !isAlbumLookup) {
            isrcDeferred = scope.async(block = DeezerIsrcLookup(repository, isrc))
        }
        val artistName = track.artistsJoined()
        // For title T the track query ends in track:"T", and albums use album:"T" instead.
        val query = if (isAlbumLookup) {
            "artist:\"" + artistName + "\" album:\"" + track.title + "\""
        } else {
            "artist:\"" + artistName + "\" track:\"" + track.title + "\""
        }
        val artistRef = scope.async(block = FallbackSearchCoroutine(repository, track, query, isAlbumLookup))
        // Both searches start before the ISRC await, so they run concurrently with it.
        val trackRef = scope.async(block = ProbeCoroutine(repository, track, isAlbumLookup))

        // An ISRC hit with a usable URL wins over the search results.
        if (isrcDeferred != null) {
            val result = isrcDeferred.await() as Candidate?
            if (result != null) {
                if (!result.url.isBlank()) {
                    // Cancelling stops the unneeded searches, and their results are never awaited
                    // on this path.
                    artistRef.cancel()
                    trackRef.cancel()
                    val names = result.artists.joinToString(", ")
                    return Target(SearchSource.DEEZER, result.url, result.title, names, "Deezer ISRC", 0)
                }
            }
        }

        val artists = artistRef.await() as Collection<*>
        val tracks = trackRef.await() as Iterable<*>
        // Artist-search results come first, so on duplicate URLs the dedupe below keeps those over
        // probe results.
        val merged = artists + tracks
        // Keeps the first candidate for each URL.
        val unique = HashSet<Any?>()
        val list = ArrayList<Candidate>()
        for (candidate in merged) {
            candidate as Candidate
            if (unique.add(candidate.url)) {
                list.add(candidate)
            }
        }
        val best = list.bestMatch(track)
        if (best == null) return SearchUtils.buildSearchUrl(SearchSource.DEEZER, track, "app search", SearchSource.DEEZER)
        // A score below 0.66, such as 0.65, falls back to the search URL, as when nothing matched.
        return if (best.second.toDouble() >= 0.66) {
            val found = best.first
            val names = found.artists.joinToString(", ")
            Target(SearchSource.DEEZER, found.url, found.title, names, "Deezer API", 0)
        } else {
            SearchUtils.buildSearchUrl(SearchSource.DEEZER, track, "app search", SearchSource.DEEZER)
        }
    }
}
