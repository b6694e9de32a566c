/*
 * Reads version.json, the release the update host offers, and the same JSON as it is stored under
 * "latest" in the segue_updates preferences. minSupported and notes may be left out.
 */
package app.update

import org.json.JSONObject

object UpdateParser {
    @JvmStatic
    fun parse(text: String): UpdateApk {
        val json = JSONObject(text)
        val notes = json.optJSONArray("notes")
        return UpdateApk(
            versionCode = json.getInt("versionCode"),
            versionName = json.getString("versionName"),
            apkUrl = json.getString("apkUrl"),
            sha256 = json.getString("sha256"),
            releasedAt = json.optString("releasedAt", ""),
            minSupported = if (json.has("minSupported")) json.getInt("minSupported") else null,
            notes = (0 until (notes?.length() ?: 0)).mapTo(ArrayList()) { notes!!.getString(it) },
        )
    }
}

