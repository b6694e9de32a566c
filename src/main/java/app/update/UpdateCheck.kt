/*
 * Runs one update check: it fetches the version info off the main thread and stamps last_check_at
 * whether or not the fetch succeeds. On success it saves the update and asks UpdatePolicy whether
 * to offer it. The outcome, checkedAt and checking = false always reach UpdateManager's state, and
 * clearing checking is what lets the next checkForUpdates call through.
 */
package app.update

import androidx.core.content.edit
import app.link.HolderAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One update check: fetch, persist the result, decide whether to surface a
 * newer update, and mirror the outcome into the UI state.
 * [force] surfaces a newer update without consulting the snooze settings.
 */
internal suspend fun runUpdateCheck(prefs: HolderAdapter, force: Boolean) {
    val now = System.currentTimeMillis()
    // runCatching turns every throwable from fetchUpdate into the failure branch below.
    val result = runCatching {
        val url = UpdateManager.versionUrl
        withContext(Dispatchers.IO) { fetchUpdate(url) }
    }
    prefs.sharedPreferences.edit { putLong("last_check_at", now) }
    if (result.isSuccess) {
        val fetchedUpdate = result.getOrThrow()
        // Save the new metadata, cache the check result, and decide whether to show anything.
        prefs.saveLatestUpdate(fetchedUpdate)
        prefs.saveLastResult("ok")
        val hasNewerUpdate = UpdatePolicy.isNewer(fetchedUpdate, UpdateManager.getRequiredCode())
        // force skips the snooze test. When nothing was ever snoozed, the reads fall back to code
        // 0 and time 0.
        val shouldAutoPromptManualCheck = hasNewerUpdate && (
            force ||
                UpdatePolicy.isPromptDue(
                    fetchedUpdate,
                    UpdateManager.getRequiredCode(),
                    prefs.sharedPreferences.getInt("snoozed_code", 0),
                    prefs.sharedPreferences.getLong("snoozed_until", 0L),
                    now,
                )
            )
        UpdateManager.setUiState { copy(
            checking = false,
            outcome = when {
                hasNewerUpdate -> CheckOutcome.Available(fetchedUpdate)
                else -> CheckOutcome.UpToDate
            },
            checkedAt = now,
            update = when {
                // Otherwise the current update is kept, so a successful check never removes an
                // offer already shown.
                shouldAutoPromptManualCheck -> fetchedUpdate
                else -> update
            },
        ) }
    } else {
        // Record the failure and show it.
        prefs.saveLastResult("error")
        // update and status are left as they were, so a failed check doesn't hide an offer or an
        // install in progress.
        UpdateManager.setUiState { copy(
            checking = false,
            outcome = CheckOutcome.Failed,
            checkedAt = now,
        ) }
    }
}
