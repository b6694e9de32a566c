/*
 * Runs one update check: it fetches the version info off the main thread and stamps last_check_at
 * whether or not the fetch succeeds; a cancelled check stops at once. On success it saves the update
 * and asks UpdatePolicy whether to offer it. The outcome, checkedAt and checking = false otherwise
 * always reach UpdateManager's state, and
 * clearing checking is what lets the next checkForUpdates call through.
 */
package app.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.solnora.segue.R
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * One update check: fetch, persist the result, decide whether to surface a
 * newer update, and mirror the outcome into the UI state.
 * [force] surfaces a newer update without consulting the snooze settings.
 */
internal suspend fun runUpdateCheck(prefs: UpdatePrefs, force: Boolean) {
    val now = System.currentTimeMillis()
    // runCatching turns every throwable from fetchUpdate into the failure branch below, except a
    // cancellation, which stops the check.
    val result = runCatching {
        val url = UpdateManager.versionUrl
        withContext(Dispatchers.IO) { fetchUpdate(url) }
    }.onFailure { if (it is CancellationException) throw it }
    prefs.sharedPreferences.edit { putLong("last_check_at", now) }
    if (result.isSuccess) {
        val fetchedUpdate = result.getOrThrow()
        // Save the new metadata, cache the check result, and decide whether to show anything.
        prefs.saveLatestUpdate(fetchedUpdate)
        prefs.saveLastResult("ok")
        val hasNewerUpdate = UpdatePolicy.isNewer(fetchedUpdate, UpdateManager.getCurrentVersionCode())
        // force skips the snooze test. When nothing was ever snoozed, the reads fall back to code
        // 0 and time 0.
        val shouldAutoPromptManualCheck = hasNewerUpdate && (
            force ||
                UpdatePolicy.isPromptDue(
                    fetchedUpdate,
                    UpdateManager.getCurrentVersionCode(),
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

/** Fetches and parses version.json; a failed request or a bad body throws. */
internal fun fetchUpdate(url: String): UpdateApk {
    val request = Request.Builder().url(url).build()
    UpdateManager.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
        return UpdateParser.parse(response.body!!.string())
    }
}

/**
 * The background check, queued by MainActivity's launch as the unique work "segue-update-check"
 * (two hours out, on a network). Unless automatic checks are off (notify_on), it runs the same
 * check as the About row, and when a newer release is due for its prompt it posts a notification
 * that opens MainActivity with SHOW_UPDATE, which brings up the update dialog.
 */
class UpdateCheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val prefs = UpdateManager.getPrefs(applicationContext)
        if (!prefs.sharedPreferences.getBoolean("notify_on", true)) return Result.success()
        runUpdateCheck(prefs, force = false)
        val state = UpdateManager.state.value
        if (state.outcome is CheckOutcome.Failed) return Result.retry()
        val update = state.update
        if (update != null && state.outcome is CheckOutcome.Available) notifyUpdate(applicationContext, update)
        return Result.success()
    }
}

/** Posts "Segue <version> is available" on the segue_updates channel; a tap opens the update dialog. */
internal fun notifyUpdate(context: Context, update: UpdateApk) {
    val notifications = NotificationManagerCompat.from(context)
    if (!notifications.areNotificationsEnabled()) return
    val channel = NotificationChannel("segue_updates", "App updates", NotificationManager.IMPORTANCE_DEFAULT)
    channel.description = "When a new version of Segue is available"
    notifications.createNotificationChannel(channel)
    val open = Intent().setClassName(context, "com.solnora.segue.MainActivity")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("com.example.app.SHOW_UPDATE", true)
    val tap = PendingIntent.getActivity(
        context,
        4006,
        open,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
    val notification = NotificationCompat.Builder(context, "segue_updates")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle("Segue ${update.versionName} is available")
        .setContentText("Tap to update")
        .setContentIntent(tap)
        .setAutoCancel(true)
        .build()
    try {
        notifications.notify(4005, notification)
    } catch (_: SecurityException) {
        // Without POST_NOTIFICATIONS the check still counts; the About row shows the update.
    }
}
