/*
 * Fetches YT Music suggestions for a song, giving an empty list on failure or after 1500 ms.
 */
package app.link

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CoroutineScope.timedSuggestions(client: MusicLookup, song: SongInfo): List<Candidate> =
    runCatching {
        withTimeoutOrNull(1500) {
            fetchYtMusicSuggestions(client, song)
        }
    }.getOrNull() ?: emptyList()
