package app.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.link.SearchSource
import app.search.SearchUtils
import com.solnora.segue.ConvertActivity
import app.update.UpdateManager
import com.solnora.segue.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Settings behind the home header button, and the setup banner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SettingsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs get() = context.getSharedPreferences("segue", 0)

    /** Starts home and, once the launch update check has answered, puts its update prompt off with "Later". */
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(5_000) { UpdateManager.state.value.let { !it.checking && it.checkedAt != 0L } }
        compose.onAllNodesWithText("Later").fetchSemanticsNodes().firstOrNull()?.let { compose.onNodeWithText("Later").performClick() }
        return activity
    }

    private fun openSettings(): MainActivity {
        val activity = launch()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("Open songs in").assertExists()
        return activity
    }

    private fun row(text: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    @Test
    fun headerButtonOpensSettingsWhereTargetAndTogglesAreSaved() {
        openSettings()
        row("Deezer")
        assertEquals("deezer", prefs.getString("target", null))
        row("Show a card first")
        assertFalse(prefs.getBoolean("open_right_away", true))
        row("YouTube fallback")
        assertTrue(prefs.getBoolean("yt_fallback", false))
        row("Check the clipboard")
        assertFalse(prefs.getBoolean("clipboard", true))
        // The back button returns home, whose caption names the new target.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("Songs open in Deezer").assertExists()
    }

    @Test
    fun aConversionAfterChoosingDeezerOpensTheDeezerSong() {
        openSettings()
        row("Deezer")
        val app = shadowOf(context as android.app.Application)
        app.clearNextStartedActivities()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = SearchSource.DEEZER.packageName })
        Robolectric.buildActivity(ConvertActivity::class.java,
            SearchUtils.createShareIntent(context, "https://open.spotify.com/track/4pLnTrn7Wq2eXs9KdA1bZc")).setup()
        // The lookup answers on another thread and posts to the main looper, which the test runs by hand.
        for (i in 1..150) {
            if (app.peekNextStartedActivity() != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("https://www.deezer.com/track/2471830001", app.nextStartedActivity.dataString)
    }

    @Test
    fun historyOffEmptiesHistoryAndCaches() {
        val history = File(context.filesDir, "history.json").apply { writeText("[]") }
        val cache = File(context.filesDir, "cache.json").apply { writeText("{}") }
        openSettings()
        row("Keep history")
        assertFalse(prefs.getBoolean("history", true))
        assertFalse(history.exists())
        assertFalse(cache.exists())
    }

    @Test
    fun linksCountsApprovedMusicHostsAndItsButtonsOpenTheOpenByDefaultSettings() {
        openSettings().verifiedDomains.value = setOf("open.spotify.com", "www.deezer.com", "example.org")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Spotify app"))
        compose.onNodeWithText("2 music sites open in Segue").assertExists()
        val app = shadowOf(context as android.app.Application)
        compose.onAllNodesWithText("Open")[0].performClick()
        val spotify = app.nextStartedActivity
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, spotify.action)
        assertEquals("package:com.spotify.music", spotify.dataString)
        compose.onAllNodesWithText("Open")[1].performClick()
        assertEquals("package:" + context.packageName, app.nextStartedActivity.dataString)
    }

    @Test
    fun setupBannerShowsUntilDismissedOrSpotifyLinksApproved() {
        val activity = launch()
        compose.onNodeWithText("Open music links with Segue").assertExists()
        activity.verifiedDomains.value = setOf("open.spotify.com")
        compose.onNodeWithText("Open music links with Segue").assertDoesNotExist()
        compose.onNodeWithText("Music links open in YT Music").assertExists()
        activity.verifiedDomains.value = null
        compose.onNodeWithText("Dismiss").performClick()
        compose.onNodeWithText("Open music links with Segue").assertDoesNotExist()
        assertTrue(prefs.getBoolean("setup_dismissed", false))
    }
}
