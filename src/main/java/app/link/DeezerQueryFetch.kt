/*
 * Passes the stored query and filter to scrapeSpotifyPage, returning its result unchanged.
 */
package app.link

class DeezerQueryFetch(private val repository: MusicLookup, private val query: String, private val filter: MusicLink) {

    suspend fun fetch(): Any? {
        return repository.scrapeSpotifyPage(query, filter)
    }
}
