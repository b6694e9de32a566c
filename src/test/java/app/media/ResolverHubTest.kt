/*
 * Runs whole conversions through the app's ResolverHub under Robolectric: each case parses a
 * source link, resolves it for a target service and checks the target URL, the fallback search for
 * an unknown song, short-link expansion, and hashing of a Conversion without a target.
 */
package app.media

import app.link.ClockMillis
import app.link.Conversion
import app.link.MediaLinkParser
import app.link.SearchSource
import app.tasks.SourceCallback
import app.timing.Tracer
import com.solnora.segue.App
import com.solnora.segue.ConvertActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Conversions as the app joins them (ResolverHub.resolveSong), answered by the stand-in services of stubs/. */
@RunWith(RobolectricTestRunner::class)
class ResolverHubTest {
    /**
     * Takes the hub from the App's graph and a SourceCallback around an activity that is built but
     * not created; the url must parse, since parseLink's result is forced non-null.
     */
    private fun convert(url: String, target: SearchSource, sharedText: String? = null): Conversion {
        val hub = (RuntimeEnvironment.getApplication() as App).getGraph()
        val card = SourceCallback(0xb, Robolectric.buildActivity(ConvertActivity::class.java).get(), target)
        return runBlocking {
            // The clock is cast to a function type unchecked, hence the suppression; the Tracer
            // gets a clock that always returns 0.
            @Suppress("UNCHECKED_CAST")
            hub.resolveSong(ClockMillis.CURRENT_TIME_MILLIS as () -> Long, Tracer(0) { 0L }, MediaLinkParser.parseLink(url)!!, target, false, sharedText, card)
        }
    }

    @Test
    fun eachSourceServiceFindsTheSongOnTheTarget() {
        // One case per source service, each paired with a different target and the exact track or
        // album URL expected back.
        val cases = listOf(
            Triple("https://music.youtube.com/watch?v=q3Xk9LmP2aA", SearchSource.SPOTIFY, "https://open.spotify.com/track/4pLnTrn7Wq2eXs9KdA1bZc"),
            Triple("https://open.spotify.com/track/7nEoNtIdE3aQw8ZrPq5LmX", SearchSource.APPLE, "https://music.apple.com/us/album/neon-tide/1698400001?i=1698400002&uo=4"),
            Triple("https://music.apple.com/us/album/harbor-lights/1712300000?i=1712300003", SearchSource.TIDAL, "https://tidal.com/browse/track/341870003"),
            Triple("https://tidal.com/browse/track/310550004", SearchSource.DEEZER, "https://www.deezer.com/track/2230450004"),
            Triple("https://www.deezer.com/en/track/2471830001", SearchSource.SOUNDCLOUD, "https://soundcloud.com/mira-vale/paper-lanterns"),
            Triple("https://soundcloud.com/the-quiet-hours/neon-tide", SearchSource.YT_MUSIC, "https://music.youtube.com/watch?v=Vb7Tn2QeR8k"),
            Triple("https://www.shazam.com/track/702310003/slow-river", SearchSource.YOUTUBE, "https://www.youtube.com/watch?v=Rr5sLw0Vb1Q"),
            Triple("https://www.youtube.com/watch?v=Cp9rSkY4a2M", SearchSource.APPLE, "https://music.apple.com/us/album/copper-sky/1650200003?i=1650200004&uo=4"),
            Triple("https://www.deezer.com/album/6102450000", SearchSource.SPOTIFY, "https://open.spotify.com/album/3hArBoRlIgHtS5Kw1Zp9Qe"),
        )
        // The source URL is the failure message, so a failure names its case.
        for ((url, target, expected) in cases) {
            assertEquals(url, expected, convert(url, target).target.url)
        }
        // Amazon links name no song: the shared text does.
        val amazon = convert("https://music.amazon.com/albums/B0CXPL0000?trackAsin=B0CXPL0001", SearchSource.DEEZER, "Paper Lanterns by Mira Vale")
        assertEquals("https://www.deezer.com/track/2471830001", amazon.target.url)
    }

    @Test
    fun anUnknownSongGivesTheTargetsSearchPage() {
        val result = convert("https://music.amazon.com/albums/B0CXGH0000?trackAsin=B0CXGH0001", SearchSource.SPOTIFY, "Glass Harbour by Nobody Known")
        // exact is false and the URL is the target's search, with the title and artist words
        // joined by + and the word by dropped.
        assertFalse(result.target.exact)
        assertEquals("spotify:search:Glass+Harbour+Nobody+Known", result.target.url)
    }

    @Test
    fun aShortLinkIsExpandedFirst() {
        val result = convert("https://spotify.link/pLnTrn", SearchSource.DEEZER)
        // The source key is that of the expanded full track link, and the conversion then runs as
        // for that link.
        assertEquals("spotify:track:4pLnTrn7Wq2eXs9KdA1bZc", result.source.key())
        assertEquals("https://www.deezer.com/track/2471830001", result.target.url)
    }

    @Test
    fun aConversionWithoutATargetHashesAsItEquals() {
        val link = MediaLinkParser.parseLink("https://open.spotify.com/track/4pLnTrn7Wq2eXs9KdA1bZc")!!
        // Equal sets need equal hash codes, so this fails if hashing with a null target disagrees
        // with equals.
        assertEquals(hashSetOf(Conversion(link, null, null, 5, false, false)), hashSetOf(Conversion(link, null, null, 5, false, false)))
    }
}
