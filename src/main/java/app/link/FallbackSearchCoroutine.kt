package app.link

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope

internal class FallbackSearchCoroutine(
    private val owner: TrackSearcher,
    private val source: SongInfo,
    private val fallbackQuery: String,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Serializable {

    override suspend fun invoke(scope: CoroutineScope): Serializable {
        // With blank artist text, the bare title is searched instead of fallbackQuery.
        val query = if (source.artistText().isBlank()) source.title else fallbackQuery
        return owner.searchByQuery(query, flag)
    }
}
