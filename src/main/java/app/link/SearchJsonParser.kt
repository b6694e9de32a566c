package app.link

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchJsonParser(client: MusicLookup, target: SongInfo): List<Candidate> =
    runCatching {
        // Song search without albums; any failure yields an empty list.
        client.collectMusicItems(
            client.searchYouTubeMusic(target.titleAndArtist(), "EgWKAQIQAWoMEA4QChADEAQQCRAF"),
            includeAlbums = false
        )
    }.getOrDefault(emptyList())
