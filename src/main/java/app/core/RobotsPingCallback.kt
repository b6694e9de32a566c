package app.core

import app.link.WebFetcher
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Answer of a robots.txt warm-up ping. The answer itself is of no use and is only closed; a failed
 * ping clears the host's timestamp so the next one goes out at once.
 */
class RobotsPingCallback(private val fetcher: WebFetcher, private val host: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        fetcher.lastCheckedTimes.remove(host)
    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
