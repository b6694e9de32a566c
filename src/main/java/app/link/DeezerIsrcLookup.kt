/*
 * Looks up one track on Deezer's public API by its ISRC and turns the JSON reply into a Candidate,
 * or null when the reply carries an error field.
 */
package app.link

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class DeezerIsrcLookup(
    private val owner: MusicLookup,
    private val isrc: String
) : suspend (CoroutineScope) -> Candidate? {

    // Any failure (network, parsing) yields null
    override suspend fun invoke(scope: CoroutineScope): Candidate? = runCatching {
        val json = JSONObject(owner.httpClient.get("https://api.deezer.com/track/isrc:$isrc", emptyMap()).body)
        if (json.has("error")) {
            return@runCatching null
        }

        // Duration is multiplied by 1000, so 215 becomes 215000; a missing artist object gives an
        // empty artist list.
        Candidate(
            json.optString("title"),
            json.optJSONObject("artist")?.optString("name")?.let { listOf(it) } ?: emptyList<String>(),
            json.optString("link"),
            json.optLong("duration") * 1000L,
            null, null, null
        )
    }.getOrNull()
}
