/*
 * One release as version.json describes it: its code and name, where its apk is and the SHA-256
 * of that apk, when it was released, the oldest version code still supported, and its notes.
 */
package app.update

data class UpdateApk(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val apkUrl: String,
    @JvmField val sha256: String,
    @JvmField val releasedAt: String,
    @JvmField val minSupported: Int?,
    @JvmField val notes: ArrayList<String>,
)
