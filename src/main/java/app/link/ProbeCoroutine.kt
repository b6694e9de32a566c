package app.link

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

internal class ProbeCoroutine(
    private val owner: MusicLookup,
    private val source: SongInfo,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Serializable {

    /**
     * Searches with the source's own query; flag is passed on unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Serializable {
        val query = source.titleAndArtist()
        return owner.searchByQuery(query, flag)
    }
}
