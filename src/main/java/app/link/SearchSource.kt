package app.link

/**
 * The music services. The ordinal order is fixed: SearchUtils.buildSearchUrl, ResolverHub and
 * SongResolveCoroutine switch on it (0 YT Music ... 8 Shazam).
 *
 * id goes into cache keys (MusicLink.key) and log lines; key is what prefs, cache.json and
 * history.json store; label names the service on the settings chips, displayName in text.
 */
enum class SearchSource(
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val displayName: String,
    // The Android app that opens this service's links.
    @JvmField val packageName: String,
    // Shazam has no open search, so it can only be a source.
    @JvmField val canBeTarget: Boolean,
) {
    YT_MUSIC("ytmusic", "yt_music", "YT Music", "YouTube Music", "com.google.android.apps.youtube.music", true),
    SPOTIFY("spotify", "spotify", "Spotify", "Spotify", "com.spotify.music", true),
    APPLE("apple", "apple_music", "Apple", "Apple Music", "com.apple.android.music", true),
    AMAZON("amazon", "amazon_music", "Amazon", "Amazon Music", "com.amazon.mp3", true),
    DEEZER("deezer", "deezer", "Deezer", "Deezer", "deezer.android.app", true),
    TIDAL("tidal", "tidal", "Tidal", "Tidal", "com.aspiro.tidal", true),
    SOUNDCLOUD("soundcloud", "soundcloud", "SoundCloud", "SoundCloud", "com.soundcloud.android", true),
    YOUTUBE("youtube", "youtube", "YouTube", "YouTube", "com.google.android.youtube", true),
    SHAZAM("shazam", "shazam", "Shazam", "Shazam", "com.shazam.android", false);

    // History entries store the same key as prefs and cache.json (SegueStore reads both with fromKey).
    @JvmField val code: String = key

    // Offered on the settings screen: every service that can be a target.
    @JvmField val enabled: Boolean = canBeTarget

    // Every service has its own app; a link the app can't convert still opens there.
    @JvmField val hasApp: Boolean = true

    companion object {
        // The TARGET extra names the service by its enum name; any case is accepted.
        fun fromName(name: String?): SearchSource? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
