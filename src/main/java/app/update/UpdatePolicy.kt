/*
 * The rules of the update prompt: which release counts as newer, when a check may open the prompt
 * (not while the user's "Later" for that release runs, unless the running build is no longer
 * supported), and how assets/whats_new.json reads.
 */
package app.update

import org.json.JSONObject

object UpdatePolicy {
    /** A release is newer when its version code is above the running one. */
    @JvmStatic
    fun isNewer(update: UpdateApk, currentCode: Int): Boolean = update.versionCode > currentCode

    /**
     * "Later" stores the release's code and a time 24 h ahead. Until then that release doesn't
     * prompt again; a different release does. A release whose minSupported is above the running
     * code prompts whatever was snoozed.
     */
    @JvmStatic
    fun isPromptDue(update: UpdateApk, currentCode: Int, snoozedCode: Int, snoozedUntil: Long, now: Long): Boolean {
        if (!isNewer(update, currentCode)) return false
        val minSupported = update.minSupported
        if (minSupported != null && currentCode < minSupported) return true
        return snoozedCode != update.versionCode || now >= snoozedUntil
    }

    /** {"title": "...", "points": ["...", ...]} */
    @JvmStatic
    fun parseWhatsNew(text: String): WhatsNewContent {
        val json = JSONObject(text)
        val points = json.getJSONArray("points")
        return WhatsNewContent(
            json.getString("title"),
            (0 until points.length()).mapTo(ArrayList()) { points.getString(it) },
        )
    }
}
