/*
 * Feeds links shaped like each service's own to MediaLinkParser.parseLink and checks the service,
 * kind and id it reports, plus url, slug, extra and shortForm where they apply; the last test runs
 * parseFirstLink over free text. Links that name no song give null.
 */
package app.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Link recognition per service, with the link forms the services share. */
public class MediaLinkParserTest {

    /**
     * The link is the assertion message so a failure names its input; a null parse fails here with
     * a NullPointerException instead.
     */
    private static void assertLink(String url, SearchSource service, MediaKind kind, String id) {
        MusicLink link = MediaLinkParser.parseLink(url);
        assertEquals(url, service, link.service);
        assertEquals(url, kind, link.kind);
        assertEquals(url, id, link.id);
    }

    @Test
    public void spotify() {
        // Query parameters such as si never reach the id, and a locale segment like intl-de is
        // skipped.
        assertLink("https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC?si=abc", SearchSource.SPOTIFY, MediaKind.TRACK, "4uLU6hMCjMI75M1A2tKUQC");
        assertLink("https://open.spotify.com/intl-de/album/1DFixLWuPkv3KT3TnV35m3", SearchSource.SPOTIFY, MediaKind.ALBUM, "1DFixLWuPkv3KT3TnV35m3");
        assertLink("https://open.spotify.com/artist/0OdUWJ0sBjDrqHygGUXeCF", SearchSource.SPOTIFY, MediaKind.ARTIST, "0OdUWJ0sBjDrqHygGUXeCF");
        // The spotify: URI is rewritten to the open.spotify.com web URL.
        MusicLink uri = MediaLinkParser.parseLink("spotify:track:4uLU6hMCjMI75M1A2tKUQC");
        assertEquals("https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC", uri.url);
        // A spotify.link short link names no item, so its kind is OTHER.
        MusicLink shortLink = MediaLinkParser.parseLink("https://spotify.link/AbCdEf123");
        assertEquals(MediaKind.OTHER, shortLink.kind);
        assertTrue(shortLink.shortForm);
        assertFalse(uri.shortForm);
        // An id that does not fit the track id shape rejects the whole link.
        assertNull(MediaLinkParser.parseLink("https://open.spotify.com/track/tooShort"));
    }

    @Test
    public void youtubeAndYtMusic() {
        assertLink("https://music.youtube.com/watch?v=dQw4w9WgXcQ&feature=share", SearchSource.YT_MUSIC, MediaKind.TRACK, "dQw4w9WgXcQ");
        // On YT Music the list id prefix picks the kind: OLAK5uy_ means album, PL means playlist.
        assertLink("https://music.youtube.com/playlist?list=OLAK5uy_nMr9h2VlS-2PULNuvw", SearchSource.YT_MUSIC, MediaKind.ALBUM, "OLAK5uy_nMr9h2VlS-2PULNuvw");
        assertLink("https://music.youtube.com/playlist?list=PL4fGSI1pDJn6puJdseH2Rt9sMvt9E2M4i", SearchSource.YT_MUSIC, MediaKind.PLAYLIST, "PL4fGSI1pDJn6puJdseH2Rt9sMvt9E2M4i");
        assertLink("https://music.youtube.com/browse/MPREb_BQZvl3BFGay", SearchSource.YT_MUSIC, MediaKind.ALBUM, "MPREb_BQZvl3BFGay");
        assertLink("https://music.youtube.com/channel/UCuAXFkgsw1L7xaCfnd5JJOw", SearchSource.YT_MUSIC, MediaKind.ARTIST, "UCuAXFkgsw1L7xaCfnd5JJOw");
        // Links on the www and m. hosts and on youtu.be are YOUTUBE, not YT_MUSIC.
        assertLink("https://www.youtube.com/watch?v=dQw4w9WgXcQ", SearchSource.YOUTUBE, MediaKind.TRACK, "dQw4w9WgXcQ");
        assertLink("https://m.youtube.com/shorts/dQw4w9WgXcQ", SearchSource.YOUTUBE, MediaKind.TRACK, "dQw4w9WgXcQ");
        assertLink("https://youtu.be/dQw4w9WgXcQ?si=xyz", SearchSource.YOUTUBE, MediaKind.TRACK, "dQw4w9WgXcQ");
    }

    @Test
    public void appleAndShazam() {
        // An album URL with an i parameter is the track inside it: the id comes from i, the
        // storefront goes to extra and the name segment to slug.
        MusicLink song = MediaLinkParser.parseLink("https://music.apple.com/us/album/never-gonna-give-you-up/1558533900?i=1558534271");
        assertEquals(MediaKind.TRACK, song.kind);
        assertEquals("1558534271", song.id);
        assertEquals("us", song.extra);
        assertEquals("never-gonna-give-you-up", song.slug);
        assertLink("https://music.apple.com/gb/album/whenever-you-need-somebody/1558533900", SearchSource.APPLE, MediaKind.ALBUM, "1558533900");
        // On the itunes host the number carries an id prefix, which is stripped.
        assertLink("https://itunes.apple.com/us/album/some-album/id1558533900", SearchSource.APPLE, MediaKind.ALBUM, "1558533900");
        assertLink("https://music.apple.com/us/playlist/todays-hits/pl.f4d106fed2bd41149aaacabb233eb5eb", SearchSource.APPLE, MediaKind.PLAYLIST, "pl.f4d106fed2bd41149aaacabb233eb5eb");
        // Shazam accepts song and track paths, with or without a locale segment; the id is the
        // numeric segment.
        assertLink("https://www.shazam.com/song/1558534271/never-gonna-give-you-up", SearchSource.SHAZAM, MediaKind.TRACK, "1558534271");
        assertLink("https://www.shazam.com/en-us/track/20066955/never-gonna-give-you-up", SearchSource.SHAZAM, MediaKind.TRACK, "20066955");
    }

    @Test
    public void amazonDeezerTidal() {
        // The trackAsin parameter makes an album link a track with that id; the other parameters
        // are ignored.
        MusicLink amazon = MediaLinkParser.parseLink("https://music.amazon.com/albums/B08XQZ7GQW?trackAsin=B08XQXJ2P4&do=play");
        assertEquals(SearchSource.AMAZON, amazon.service);
        assertEquals(MediaKind.TRACK, amazon.kind);
        assertEquals("B08XQXJ2P4", amazon.id);
        assertLink("https://music.amazon.co.uk/albums/B08XQZ7GQW", SearchSource.AMAZON, MediaKind.ALBUM, "B08XQZ7GQW");
        assertLink("https://www.deezer.com/en/track/3135556", SearchSource.DEEZER, MediaKind.TRACK, "3135556");
        assertLink("https://deezer.com/album/302127", SearchSource.DEEZER, MediaKind.ALBUM, "302127");
        assertTrue(MediaLinkParser.parseLink("https://deezer.page.link/aBcD1234").shortForm);
        assertLink("https://tidal.com/browse/track/77646170", SearchSource.TIDAL, MediaKind.TRACK, "77646170");
        assertLink("https://listen.tidal.com/album/77646168", SearchSource.TIDAL, MediaKind.ALBUM, "77646168");
    }

    @Test
    public void soundcloud() {
        // SoundCloud ids are the path itself: user and track slug, or user/sets/name for a
        // playlist.
        assertLink("https://soundcloud.com/rick-astley-official/never-gonna-give-you-up-4", SearchSource.SOUNDCLOUD, MediaKind.TRACK, "rick-astley-official/never-gonna-give-you-up-4");
        assertLink("https://m.soundcloud.com/rick-astley-official/sets/greatest-hits", SearchSource.SOUNDCLOUD, MediaKind.PLAYLIST, "rick-astley-official/sets/greatest-hits");
        // A user path alone, or with the tracks tab, is the artist, with the id cut to the user.
        assertLink("https://soundcloud.com/rick-astley-official", SearchSource.SOUNDCLOUD, MediaKind.ARTIST, "rick-astley-official");
        assertLink("https://soundcloud.com/rick-astley-official/tracks", SearchSource.SOUNDCLOUD, MediaKind.ARTIST, "rick-astley-official");
        assertTrue(MediaLinkParser.parseLink("https://on.soundcloud.com/AbCd123").shortForm);
        // A site section such as discover is not taken as a user.
        assertNull(MediaLinkParser.parseLink("https://soundcloud.com/discover"));
    }

    @Test
    public void firstLinkInSharedText() {
        // The first URL in the text is not a music link and is passed over for the Spotify one.
        MusicLink link = MediaLinkParser.parseFirstLink("Check out \u201cSong\u201d https://example.com/x and https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC?si=1 on Spotify");
        assertEquals("4uLU6hMCjMI75M1A2tKUQC", link.id);
        // key() joins service, kind and id with colons.
        assertEquals("spotify:track:4uLU6hMCjMI75M1A2tKUQC", link.key());
        assertNull(MediaLinkParser.parseFirstLink("no link here"));
    }
}
