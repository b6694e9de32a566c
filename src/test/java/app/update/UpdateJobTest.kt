/*
 * Drives the update flow through the real UI under Robolectric, with the shadowed install session
 * keeping the bytes written to it. Each test first resets UpdateManager's shared static state,
 * then launches MainActivity and steps through the Compose screens. The first test checks for an
 * update from the Settings version row, accepts it and compares the written bytes' SHA-256 with
 * the offered one. The second test checks that What's new shows once per version and that a single
 * background check is queued. Waits go through await, because the results arrive on the main
 * looper.
 */
package app.update

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.solnora.segue.MainActivity
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Updates on the screen: the About row's check, the update dialog and its install, "What's new" once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [UpdateFlowTest.CapturingSession::class])
class UpdateJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs get() = context.getSharedPreferences("segue_updates", 0)

    @Before
    fun freshProcess() {

        // UpdateManager's prefs, job and state are static and outlive each test's application, so
        // they are cleared here to make every test start as a fresh process would.
        ReflectionHelpers.setStaticField(UpdateManager::class.java, "prefs", null)
        UpdateManager.launchTasksDone = false
        UpdateManager.job = null
        // Resets the state to version 0.2, not yet checked and Idle, so text from an earlier test
        // cannot satisfy a wait.
        UpdateManager.state.value = UpdateUiState("0.2", false, CheckOutcome.NotChecked, 0L, true, null, UpdateStatus.Idle, null)
    }

    /** The check and the install resume on the main looper after their IO work, so it is run while waiting. */
    private fun await(done: () -> Boolean) = compose.waitUntil(20_000) {
        // The main looper runs queued tasks only when idled here, so each poll drains it, and the
        // short sleep gives the IO work time to finish.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
        done()
    }

    private fun waitForText(text: String) = await { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theAboutRowFindsTheNewBuildAndUpdateHandsItToPackageInstaller() {
        // Checked a minute ago, so the launch doesn't check on its own.
        prefs.edit().putLong("last_check_at", System.currentTimeMillis() - 60_000).apply()
        // Reports that the app may request package installs, so tapping Update goes on to the
        // installer.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithContentDescription("Settings").performClick()
        // Scrolls the version row into view before clicking it.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Segue 0.2"))
        compose.onNodeWithText("Tap to check for updates").assertExists()
        compose.onNodeWithText("Segue 0.2").performClick()
        waitForText("Segue 0.3 is ready. You have 0.2.")
        compose.onNodeWithText("0.3 is ready, tap to update", substring = true).assertExists()
        compose.onNodeWithText("Update").performClick()
        await { UpdateManager.state.value.status is UpdateStatus.Installing }
        waitForText("Opening Android's installer…")
        // Formatting each signed byte with %02x gives two lowercase hex digits, so -1 becomes "ff"
        // and 10 becomes "0a", which matches a hex digest string.
        val sha = MessageDigest.getInstance("SHA-256").digest(UpdateFlowTest.CapturingSession.written.toByteArray())
        assertEquals(UpdateManager.state.value.update!!.sha256, sha.joinToString("") { "%02x".format(it) })
    }

    @Test
    fun theLaunchShowsWhatsNewOnceAndQueuesTheBackgroundCheck() {
        // Stores code 1 as last seen, below the current code 2 asserted below, so What's new
        // shows; a check made just now keeps the launch from checking again.
        prefs.edit().putInt("last_seen_code", 1).putLong("last_check_at", System.currentTimeMillis()).apply()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForText("What's new in Segue 0.2")
        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("What's new in Segue 0.2").assertDoesNotExist()
        assertEquals(2, prefs.getInt("last_seen_code", 0))
        // Exactly one entry under the unique work name shows the launch queued the background
        // check once.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("segue-update-check").get()
        assertEquals(1, work.size)
        // The next process start shows nothing.
        UpdateManager.launchTasksDone = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for idle so a late dialog would already be on screen before its absence is
        // asserted.
        compose.waitForIdle()
        compose.onNodeWithText("What's new in Segue 0.2").assertDoesNotExist()
    }
}
