/*
 * Runs one search through the owner's searchByQuery, using just the song title when the joined
 * artists are blank, else the given fallback query.
 */
package app.link

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

internal class FallbackSearchCoroutine(
    private val owner: MusicLookup,
    private val song: SongInfo,
    private val fallbackQuery: String,
    private val album: Boolean
) : suspend (CoroutineScope) -> Serializable {

    override suspend fun invoke(scope: CoroutineScope): Serializable {
        val query = if (song.artistsJoined().isBlank()) song.title else fallbackQuery
        return owner.searchByQuery(query, album)
    }
}
