/*
 * Drives ConvertActivity under Robolectric with real intents and checks what it opens, copies and
 * shows. launch builds an ACTION_SEND text intent with the given extras and takes the activity
 * through setup, which starts the lookup. waitFor then pumps the main looper until the background
 * result has landed in the activity's state. install marks an app as present so the activity can
 * hand the match to it. The tests cover opening on the chosen service, handing a non-song page
 * back to the browser, the result card's copy and re-convert, and card edge cases.
 */
package com.solnora.segue

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.link.Conversion
import app.link.MediaKind
import app.link.MusicLink
import app.link.SearchSource
import app.link.Target
import app.ui.FailedState
import app.ui.ReadyState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** ConvertActivity with real intents, the stand-in servers answering the lookups. */
@RunWith(RobolectricTestRunner::class)
class ConvertActivityTest {
    /**
     * An empty rule launches no activity; it finds the Compose content of the activities the tests
     * launch themselves.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val spotifyLink = "https://open.spotify.com/track/4pLnTrn7Wq2eXs9KdA1bZc"

    /**
     * Only Boolean and String extra values are handled; any other type fails the String cast.
     */
    private fun launch(text: String, vararg extras: Pair<String, Any>): ActivityController<ConvertActivity> {
        val intent = Intent(app, ConvertActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        for ((key, value) in extras) {
            if (value is Boolean) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        }
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // lookup is already running when launch returns.
        return Robolectric.buildActivity(ConvertActivity::class.java, intent).setup()
    }

    // The lookup runs on the IO dispatcher and comes back on the main looper.
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 200 rounds of 50 ms give about ten seconds. Each round idles the main looper first, so
        // results posted from the IO side run before the condition is checked.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    @Test
    fun sharedSongOpensOnTheChosenServiceAndCloses() {
        // With Deezer's package present, the result is expected to open in that app, as the
        // package assertion below checks.
        install(SearchSource.DEEZER.packageName)
        // The link sits inside surrounding words, so the activity has to find it in the shared
        // text.
        val activity = launch("Listen to Paper Lanterns on Spotify $spotifyLink", "com.example.segue.TARGET" to "DEEZER").get()
        waitFor("the activity to close") { activity.isFinishing }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(SearchSource.DEEZER.packageName, opened.`package`)
        assertEquals("https://www.deezer.com/track/2471830001", opened.dataString)
    }

    @Test
    fun viewOfANonSongLinkGoesBackToTheBrowser() {
        // Resolving a plain https URL with CATEGORY_BROWSABLE gives the device a browser for the
        // activity to hand the page to.
        val probe = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")).addCategory(Intent.CATEGORY_BROWSABLE)
        shadowOf(app.packageManager).addResolveInfoForIntent(probe, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Browser" }
        })
        val page = "https://www.youtube.com/feed/library"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(page)).setClass(app, ConvertActivity::class.java)
        val activity = Robolectric.buildActivity(ConvertActivity::class.java, intent).setup().get()
        // There is no waitFor here: a link that is not a song is handed off during setup, with no
        // lookup.
        assertTrue(activity.isFinishing)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("org.browser", opened.`package`)
        assertEquals(page, opened.dataString)
    }

    @Test
    fun cardShowsTheMatchCopiesItAndConvertsAgainForAnotherService() {
        val activity = launch(spotifyLink, "com.example.segue.SHOW_CARD" to true, "com.example.segue.TARGET" to "DEEZER").get()
        waitFor("the card") { activity.state.value is ReadyState }
        compose.onNodeWithText("Paper Lanterns").assertExists()
        compose.onNodeWithText("Deezer · Deezer API").assertExists()

        compose.onNodeWithText("Copy link").performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("https://www.deezer.com/track/2471830001", clipboard.primaryClip!!.getItemAt(0).text)
        // Copying leaves the card open, unlike the sharing path, which finishes once the match
        // opens.
        assertTrue(!activity.isFinishing)

        compose.onNodeWithText("Tidal").performClick()
        // The state is already ReadyState for the Deezer match, so the wait keys on the target
        // service turning to TIDAL rather than on the state type.
        waitFor("the Tidal match") { (activity.state.value as? ReadyState)?.conv?.target?.service == SearchSource.TIDAL }
        compose.onNodeWithText("Paper Lanterns").assertExists()
        assertEquals("https://tidal.com/browse/track/341870001", (activity.state.value as ReadyState).conv.target.url)
    }

    @Test
    fun cardRules() {
        // A spotify: target URL can't be shared: Copy link gives the link that came in.
        val first = launch(spotifyLink, "com.example.segue.SHOW_CARD" to true)
        val activity = first.get()
        val source = MusicLink(SearchSource.SPOTIFY, MediaKind.TRACK, "4pLnTrn7Wq2eXs9KdA1bZc", spotifyLink, null, null, 48)
        val target = Target(SearchSource.SPOTIFY, "spotify:search:paper%20lanterns", null, null, "app search", 24)
        // Cancelling the running lookup keeps its result from overwriting the state set by hand on
        // the next line.
        activity.resolveJob?.cancel(null)
        activity.setState(ReadyState(Conversion(source, null, target, 0L, false, false)))
        // The copy action is called directly instead of through a click; the target is a spotify:
        // URI, so the incoming link is expected on the clipboard.
        activity.openResult("copy")
        assertEquals(spotifyLink, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        // Each controller is torn down before the next launch so that only the new activity's
        // content is left for the rule to search.
        first.pause().stop().destroy()

        // A playlist opens only in its own service: the card says so.
        val playlist = launch("https://open.spotify.com/playlist/37i9dQZF1DXcBWIGoYBM5M", "com.example.segue.SHOW_CARD" to true)
        // A playlist link is not converted: the state turns to FailedState and the card shows the
        // notice.
        waitFor("the notice") { playlist.get().state.value is FailedState }
        compose.onNodeWithText("Playlists and artists open in Spotify").assertExists()
        playlist.pause().stop().destroy()

        // A failure shows on the card, and Close closes it.
        val failed = launch("no link in here", "com.example.segue.SHOW_CARD" to true).get()
        compose.onNodeWithText("No song link found").assertExists()
        compose.onNodeWithText("Close").performClick()
        assertTrue(failed.isFinishing)
    }
}
