/*
 * Resolves a song to a matched YouTube or YT Music link, or to a search page when nothing scores
 * high enough. Albums go through one album search. Other kinds start suggestion, song and video
 * searches in parallel with async, then check the results in a fixed order. Searches whose results
 * are no longer needed are cancelled. Each match comes from bestMatch, whose score is compared
 * with a threshold.
 */
package app.link

import app.search.SearchUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.musicSearchResolver(
    song: SongInfo,
    client: MusicLookup,
    target: SearchSource,
    useFallback: Boolean
): Target {
    // Only ALBUM takes the album path; every other kind uses the song and video searches.
    return when (song.kind) {
        MediaKind.ALBUM -> {
            // A score of 0.66 or higher links the album item. A lower score, or no candidate at
            // all, falls back to the target's search page.
            client.collectMusicItems(
                client.searchYouTubeMusic(song.titleAndArtist(), "EgWKAQIYAWoMEA4QChADEAQQCRAF"),
                includeAlbums = true
            )
                .bestMatch(song)
                ?.let { (item, score) ->
                    if (score >= 0.66) {
                        // Unlike the song paths, the item's url is used as it stands, with no
                        // watch address put in front of it.
                        Target(
                            /* source = */ target,
                            /* url = */ item.url,
                            /* matched = */ true,
                            /* trackName = */ item.title,
                            /* artistName = */ item.artists.joinToString(", "),
                            /* matchSource = */ SearchSource.YT_MUSIC,
                            /* matchMethod = */ "YT Music albums"
                        )
                    } else {
                        buildSearchUrl(target, song)
                    }
                } ?: buildSearchUrl(target, song)
        }
        else -> {
            // Suggestions are fetched only when the target is YT Music, so for other targets
            // ytSuggestions and ytTop stay null.
            val ytSuggestions = if (target == SearchSource.YT_MUSIC) {
                async { timedSuggestions(client, song) }
            } else {
                null
            }
            // Both searches start now and run while the suggestions are awaited.
            val songTask = async { searchYtMusicSongs(client, song) }
            val videoTask = async { searchYtMusicVideos(client, song) }

            // Only popular songs from the suggestions count, and only on a very close match.
            val ytTop = ytSuggestions?.await()
                ?.filter { it.type == "Song" && (it.plays ?: 0L) >= 100_000 }
                ?.bestMatch(song)
            // Example: a suggestion with 250,000 plays scoring 0.9 wins here. One scoring 0.8
            // falls through, though it would pass the 0.66 used elsewhere.
            if (ytTop != null && ytTop.second >= 0.85) {
                // The pending searches are cancelled because the function returns without awaiting
                // them.
                songTask.cancel()
                videoTask.cancel()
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

            // Only the first eight song results are scored.
            val songTop = songTask.await().take(8).bestMatch(song)
            // For YT_MUSIC, a good song match returns without waiting for the video search.
            if (target == SearchSource.YT_MUSIC && songTop != null && songTop.second >= 0.66) {
                videoTask.cancel()
                // For YouTube, the song match is kept and used only if the video match fails.
                return buildYtMusicResult(songTop.first, "YT Music songs")
            }

            // Videos are copied into Candidate with the fourth constructor argument set to null,
            // then scored on the first eight, like the songs.
            val videoTop = videoTask.await()
                .map { Candidate(it.title, it.artists, it.url, null, it.variant, it.type, it.plays) }
                .take(8)
                .bestMatch(song)

            // For YouTube, the video match is preferred over the song match, both at 0.66.
            if (target == SearchSource.YOUTUBE) {
                return when {
                    videoTop != null && videoTop.second >= 0.66 -> buildYoutubeResult(videoTop.first, "YouTube videos")
                    // The song match is reached here only when no video matched or the video score
                    // is under 0.66.
                    songTop != null && songTop.second >= 0.66 -> buildYoutubeResult(songTop.first, "YT Music songs")
                    else -> buildSearchUrl(SearchSource.YOUTUBE, song)
                }
            }

            when {
                // For YT Music, the song score is already below 0.66 here. For a target that is
                // neither YouTube nor YT Music, songTop is never used and only the video match
                // counts.
                videoTop != null && videoTop.second >= 0.66 -> {
                    // With useFallback, a video match becomes a YouTube watch link instead of YT
                    // Music.
                    if (useFallback) {
                        buildYoutubeResult(videoTop.first, "YouTube fallback")
                    } else {
                        buildYtMusicResult(videoTop.first, "YT Music videos")
                    }
                }
                // Without a video match, useFallback gives a YT Music search page recorded as a
                // YouTube search.
                useFallback -> buildSearchUrl(
                    SearchSource.YT_MUSIC,
                    song,
                    matchMethod = "YouTube search",
                    matchSource = SearchSource.YOUTUBE
                )
                else -> buildSearchUrl(SearchSource.YT_MUSIC, song)
            }
        }
    }
}

/**
 * Builds a YouTube watch link, so candidate.url must hold the bare video id rather than a full
 * address.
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

/**
 * Same as buildYoutubeResult, but on the YT Music host and with YT_MUSIC as the source.
 */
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
