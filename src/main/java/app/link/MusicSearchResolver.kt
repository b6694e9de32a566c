package app.link

import app.search.SearchUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.musicSearchResolver(
    target: SongInfo,
    client: MusicLookup,
    platform: SearchSource,
    useFallback: Boolean
): Target {
    // Albums use a single search; every other kind runs suggestion, video and song searches in
    // parallel.
    return when (target.kind) {
        MediaKind.ALBUM -> {
            client.collectMusicItems(
                client.searchYouTubeMusic(target.titleAndArtist(), "EgWKAQIYAWoMEA4QChADEAQQCRAF"),
                includeAlbums = true
            )
                .bestMatch(target)
                ?.let { (item, score) ->
                    if (score >= 0.66) {
                        Target(
                            /* source = */ platform,
                            /* url = */ item.url,
                            /* matched = */ true,
                            /* trackName = */ item.title,
                            /* artistName = */ item.artists.joinToString(", "),
                            /* matchSource = */ SearchSource.YT_MUSIC,
                            /* matchMethod = */ "YT Music albums"
                        )
                    } else {
                        // An album match scoring below 0.66 falls back to a plain search link, as
                        // does no match.
                        buildSearchUrl(platform, target)
                    }
                } ?: buildSearchUrl(platform, target)
        }
        else -> {
            // Suggestions are fetched only for YT_MUSIC; elsewhere this stays null and the
            // suggestion step is skipped.
            val ytSuggestions = if (platform == SearchSource.YT_MUSIC) {
                async { depotResponder(client, target) }
            } else {
                null
            }
            // Both searches start now, so they run while the suggestions are awaited.
            val videoTask = async { jsonFetch(client, target) }
            val songTask = async { searchJsonParser(client, target) }

            // Only popular songs from the suggestions count, and only on a very close match.
            val ytTop = ytSuggestions?.await()
                ?.filter { it.type == "Song" && (it.plays ?: 0L) >= 100_000 }
                ?.bestMatch(target)
            // A strong suggestion wins outright, and the other searches are cancelled because
            // their results would go unused.
            if (ytTop != null && ytTop.second >= 0.85) {
                videoTask.cancel()
                songTask.cancel()
                return Target(
                    /* source = */ SearchSource.YT_MUSIC,
                    /* url = */ "https://music.youtube.com/watch?v=${ytTop.first.url}",
                    /* matched = */ true,
                    /* trackName = */ ytTop.first.title,
                    /* artistName = */ ytTop.first.artists.joinToString(", "),
                    /* source = */ SearchSource.YT_MUSIC,
                    /* matchMethod = */ "YT Music suggestions"
                )
            }

            // Only the first eight results are scored.
            val videoTop = videoTask.await().take(8).bestMatch(target)
            // For YT_MUSIC, a good video match returns without waiting for the song search.
            if (platform == SearchSource.YT_MUSIC && videoTop != null && videoTop.second >= 0.66) {
                songTask.cancel()
                return buildYtMusicResult(videoTop.first, "YT Music songs")
            }

            val songTop = songTask.await()
                .map { Candidate(it.title, it.artists, it.url, null, it.variant, it.type, it.plays) }
                .take(8)
                .bestMatch(target)

            // For YouTube, the song match is preferred over the video match, both at 0.66.
            if (platform == SearchSource.YOUTUBE) {
                return when {
                    songTop != null && songTop.second >= 0.66 -> buildYoutubeResult(songTop.first, "YouTube videos")
                    videoTop != null && videoTop.second >= 0.66 -> buildYoutubeResult(videoTop.first, "YT Music songs")
                    else -> buildSearchUrl(SearchSource.YOUTUBE, target)
                }
            }

            when {
                songTop != null && songTop.second >= 0.66 -> {
                    // With useFallback, a song match becomes a YouTube watch link instead of YT
                    // Music.
                    if (useFallback) {
                        buildYoutubeResult(songTop.first, "YouTube fallback")
                    } else {
                        buildYtMusicResult(songTop.first, "YT Music videos")
                    }
                }
                // With no match, the fallback search link is labelled as a YouTube search.
                useFallback -> buildSearchUrl(
                    SearchSource.YT_MUSIC,
                    target,
                    matchMethod = "YouTube search",
                    matchSource = SearchSource.YOUTUBE
                )
                else -> buildSearchUrl(SearchSource.YT_MUSIC, target)
            }
        }
    }
}

/**
 * candidate.url is appended as the watch id, so it must be a bare id.
 */
private fun buildYoutubeResult(candidate: Candidate, method: String): Target {
    return Target(
        /* source = */ SearchSource.YOUTUBE,
        /* url = */ "https://www.youtube.com/watch?v=${candidate.url}",
        /* matched = */ true,
        /* trackName = */ candidate.title,
        /* artistName = */ candidate.artists.joinToString(", "),
        /* source = */ SearchSource.YOUTUBE,
        /* matchMethod = */ method
    )
}

private fun buildYtMusicResult(candidate: Candidate, method: String): Target {
    return Target(
        /* source = */ SearchSource.YT_MUSIC,
        /* url = */ "https://music.youtube.com/watch?v=${candidate.url}",
        /* matched = */ true,
        /* trackName = */ candidate.title,
        /* artistName = */ candidate.artists.joinToString(", "),
        /* source = */ SearchSource.YT_MUSIC,
        /* matchMethod = */ method
    )
}

// The service's own search page for the song: "app search" unless said otherwise, opened in the target.
private fun buildSearchUrl(
    target: SearchSource,
    song: SongInfo,
    matchMethod: String = "app search",
    matchSource: SearchSource = target
): Target = SearchUtils.buildSearchUrl(target, song, matchMethod, matchSource)
