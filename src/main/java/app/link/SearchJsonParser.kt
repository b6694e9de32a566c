package app.link

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchYtMusicVideos(client: MusicLookup, song: SongInfo): List<Candidate> =
    runCatching {
        // Video search without albums; any failure yields an empty list.
        client.collectMusicItems(
            client.searchYouTubeMusic(song.titleAndArtist(), "EgWKAQIQAWoMEA4QChADEAQQCRAF"),
            includeAlbums = false
        )
    }.getOrDefault(emptyList())
