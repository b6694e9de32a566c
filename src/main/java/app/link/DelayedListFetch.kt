package app.link

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CoroutineScope.depotResponder(client: MusicLookup, target: SongInfo): List<Candidate> =
    runCatching {
        // Gives up after 1500 ms; a timeout or any exception yields an empty list.
        withTimeoutOrNull(1500) {
            searchFlowCore(client, target)
        }
    }.getOrNull() ?: emptyList()
