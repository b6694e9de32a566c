package app.link

import org.json.JSONObject

/**
 * The JSON body goes as the request body, with browser-style headers from the music site.
 */
suspend fun MusicLookup.searchRequest(body: String): JSONObject? =
    httpClient.post(
        "https://music.youtube.com/youtubei/v1/search?prettyPrint=false",
        body,
        mapOf(
            "Origin" to "https://music.youtube.com",
            "Referer" to "https://music.youtube.com/",
            "User-Agent" to
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Safari/537.36"
        )
    ).let { if (it.isSuccess) JSONObject(it.body) else null }
