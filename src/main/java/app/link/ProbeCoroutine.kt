package app.link

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

internal class ProbeCoroutine(
    private val owner: MusicLookup,
    private val song: SongInfo,
    private val album: Boolean
) : suspend (CoroutineScope) -> Serializable {

    /**
     * Searches with the song's own query; album is passed on unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Serializable {
        val query = song.titleAndArtist()
        return owner.searchByQuery(query, album)
    }
}
