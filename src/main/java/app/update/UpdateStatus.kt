/*
 * Where the offered update stands: nothing running, a verified file waiting for the permission to
 * install, a download with its progress, the check of the download, the hand-over to Android's
 * installer, or a failure with the text to show.
 */
package app.update

import java.io.File

sealed class UpdateStatus {
    object Idle : UpdateStatus()

    data class Ready(@JvmField val file: File) : UpdateStatus()

    /** progress is -1 while the total size is unknown. */
    data class Downloading(
        @JvmField val progress: Float,
        @JvmField val downloadedBytes: Long,
        @JvmField val totalBytes: Long,
    ) : UpdateStatus()

    object Verifying : UpdateStatus()

    object Installing : UpdateStatus()

    data class Failed(@JvmField val message: String) : UpdateStatus()
}
