/*
 * Downloads, verifies and hands an update apk to UpdateManager.installApk, reporting each stage
 * through UpdateManager.setUiState. A file already on disk that verifies skips the download.
 * Otherwise the status moves from Downloading to Verifying before the install starts. Any failure
 * other than cancellation ends as a Failed status with a short message for the user.
 */
package app.update

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal suspend fun installUpdate(context: Context, info: UpdateApk) {
    try {
        // Download into the app's own cache; updates/ is the folder the
        // updates file provider hands to the installer.
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        // The name depends only on versionName, so a later run for the same version finds the
        // earlier download.
        val apk = File(dir, "Segue-v" + info.versionName + ".apk")
        // A verified download from an earlier, interrupted run is reusable;
        // anything partial or unverified redownloads.
        val reusable = apk.isFile &&
            withContext(Dispatchers.IO) { apk.verifyApk(info) }
        if (!reusable) {
            UpdateManager.setUiState {
                // Progress is reset to zero before any bytes arrive, so a value left from an
                // earlier attempt isn't shown.
                copy(status = UpdateStatus.Downloading(0f, 0L, -1L))
            }
            withContext(Dispatchers.IO) {
                downloadApk(
                    apk = apk,
                    url = info.url,
                    onProgress = { progress, downloaded, total ->
                        UpdateManager.setUiState {
                            // This callback runs on the IO dispatcher, and setUiState applies each
                            // change atomically from any thread.
                            copy(status = UpdateStatus.Downloading(progress, downloaded, total))
                        }
                    },
                )
            }
            UpdateManager.setUiState { copy(status = UpdateStatus.Verifying) }
            // Refuse a download that doesn't verify against the update info:
            // drop it and fail loudly.
            val verified = withContext(Dispatchers.IO) {
                apk.verifyApk(info)
            }
            if (!verified) {
                apk.delete()
                throw IOException("The download was damaged. Try again.")
            }
        }
        UpdateManager.installApk(context, apk, info)
    } catch (cancellation: CancellationException) {
        // Rethrown so that cancelling the coroutine isn't reported as a failed download.
        throw cancellation
    } catch (failure: Exception) {
        UpdateManager.setUiState {
            // Lookup and connect errors and timeouts get fixed wording. Other messages are shown
            // only under 90 characters, so the damaged-download message above passes, while a null
            // or longer message gets the generic text.
            copy(
                status = UpdateStatus.Failed(
                    when (failure) {
                        is UnknownHostException, is ConnectException ->
                            "No connection. Check your internet and try again."
                        is SocketTimeoutException ->
                            "The connection timed out. Try again."
                        else ->
                            failure.message?.takeIf { it.length < 90 }
                                ?: "The download didn't finish. Try again."
                    },
                ),
            )
        }
    }
}
