package app.link

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Looks up one Deezer track by ISRC.
 */
internal class DeezerIsrcLookup(
    private val owner: TrackSearcher,
    private val isrc: String
) : suspend (CoroutineScope) -> TrackInfo? {

    // Any failure (network, parsing) yields null
    override suspend fun invoke(scope: CoroutineScope): TrackInfo? = runCatching {
        val json = JSONObject(owner.fetcher.get("https://api.deezer.com/track/isrc:$isrc", emptyMap()).body)
        // A body with an "error" key yields null instead of an empty track.
        if (json.has("error")) {
            return@runCatching null
        }

        TrackInfo(
            title = json.optString("title"),
            artists = json.optJSONObject("artist")?.optString("name")?.let { listOf(it) } ?: emptyList(),
            url = json.optString("link"),
            durationMs = json.optLong("duration") * 1000L,
            isrc = isrc
        )
    }.getOrNull()
}
