package app.link

class DeezerQueryFetch(private val repository: LookupService, private val query: String, private val filter: MediaLink) {

    suspend fun fetch(): Any? {
        // Passes the query and filter straight to the repository's page scrape.
        return repository.scrapeSpotifyPage(query, filter)
    }
}
