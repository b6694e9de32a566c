/*
 * Downloads, verifies and hands an update apk to UpdateManager.installApk, reporting each stage
 * through UpdateManager.setUiState. A file already on disk that verifies skips the download.
 * Otherwise the status moves from Downloading to Verifying before the install starts. Any failure
 * other than cancellation ends as a Failed status with a short message for the user.
 */
package app.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.solnora.segue.update.InstallStatusReceiver
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request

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
                    url = info.apkUrl,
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

/** installUpdate as a coroutine body for UpdateManager.scope (the dialog's Update, and the return from the permission screen). */
class UpdateInstaller(private val context: Context, private val info: UpdateApk) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = installUpdate(context, info)
}

/**
 * Streams url into apk. onProgress gets the share done (-1 while the size is unknown), the bytes
 * so far and the total (-1 when the server sends no Content-Length).
 */
internal suspend fun downloadApk(apk: File, url: String, onProgress: (Float, Long, Long) -> Unit) {
    val request = Request.Builder().url(url).build()
    UpdateManager.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("The download didn't finish. Try again.")
        val body = response.body!!
        val total = body.contentLength()
        var downloaded = 0L
        body.byteStream().use { input ->
            apk.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    // Cancel (and Later) stop the download between two reads.
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    downloaded += read
                    onProgress(if (total > 0) downloaded.toFloat() / total else -1f, downloaded, total)
                }
            }
        }
    }
}

/** True when the file's SHA-256 is the one the release names. */
internal fun File.verifyApk(info: UpdateApk): Boolean {
    val digest = MessageDigest.getInstance("SHA-256")
    inputStream().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    val hex = digest.digest().joinToString("") { "%02x".format(it) }
    return hex.equals(info.sha256, ignoreCase = true)
}

/**
 * Writes the apk into a PackageInstaller session and commits it; the installer reports back to
 * InstallStatusReceiver (first asking the user to confirm, then the result).
 */
internal fun runInstall(context: Context, file: File) {
    val installer = context.packageManager.packageInstaller
    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
    params.setAppPackageName(context.packageName)
    val sessionId = installer.createSession(params)
    installer.openSession(sessionId).use { session ->
        session.openWrite("base.apk", 0, file.length()).use { output ->
            file.inputStream().use { it.copyTo(output) }
            session.fsync(output)
        }
        // Mutable: the installer adds the status extras to this intent.
        val status = PendingIntent.getBroadcast(
            context,
            sessionId,
            Intent(context, InstallStatusReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
        session.commit(status.intentSender)
    }
}
