/*
 * Sends GET, POST and robots.txt HEAD requests through one shared OkHttp client, each suspending
 * until OkHttp calls back. Every get and post adds a default User-Agent and Accept-Language before
 * the caller's own headers. Robots pings are rate-limited per host through lastCheckedTimes.
 * checkRobots waits for its ping, while prefetchRobots only enqueues its pings. Both claim a
 * host's slot through claimPing, so at most one of any set of concurrent calls sends a ping for
 * that host.
 */
package app.link

import app.core.RobotsPingCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ConnectionPool
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class WebFetcher {
    /**
     * HTTP/2 is preferred, and up to 8 idle connections are kept for 5 minutes. Timeouts are 3 s
     * to connect, 4 s per read and 6 s for the whole call.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        .connectionPool(ConnectionPool(8, 5, TimeUnit.MINUTES))
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(4, TimeUnit.SECONDS)
        .callTimeout(6, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    /**
     * Yields the same client as httpClient, so robots pings share its connection pool.
     */
    private val clientLazy = lazy { httpClient }

    // Host -> time (ms) of the last robots.txt ping
    internal val lastCheckedTimes = ConcurrentHashMap<String, Long>()

    companion object {
        val MEDIA_TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

        // The default User-Agent is added only when no caller header matches it, ignoring case.
        // Accept-Language is set first, and header() replaces earlier values, so a caller's
        // Accept-Language wins.
        fun Request.Builder.addDefaultHeaders(headers: Map<String, String>) {
            val hasUserAgent = headers.keys.any { it.equals("User-Agent", ignoreCase = true) }
            if (!hasUserAgent) {
                header("User-Agent", "Mozilla/5.0 (Linux; Android 16; Pixel 11 Pro XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Mobile Safari/537.36")
            }
            header("Accept-Language", "en-US,en;q=0.9")
            for ((name, value) in headers) {
                header(name, value)
            }
        }
    }

    suspend fun get(url: String, headers: Map<String, String>): HttpResult {
        val request = Request.Builder()
            .url(url)
            .apply { addDefaultHeaders(headers) }
            .method("GET", null)
            .build()
        return execute(request, httpClient)
    }

    suspend fun post(url: String, body: String, headers: Map<String, String>): HttpResult {
        val request = Request.Builder()
            .url(url)
            .apply { addDefaultHeaders(headers) }
            .method("POST", body.toRequestBody(MEDIA_TYPE_JSON))
            .build()
        return execute(request, httpClient)
    }

    // Pings a host at most once per 45 s; a failed ping clears the timestamp so it can be retried
    suspend fun checkRobots(host: String) {
        // nanoTime is monotonic, so the 45 s window is not affected by wall-clock changes. Both
        // ping methods store times in this same unit.
        val now = System.nanoTime() / 1_000_000
        val last = lastCheckedTimes[host]
        // For example, with last = 10000, now = 50000 is 40000 ms later and is skipped, while now
        // = 55000 goes ahead.
        if (last != null && now - last < 45000) {
            return
        }
        // Stored before the request, so other calls for this host skip while this ping is in
        // flight. Stored only if no other call stored a time since the read above.
        if (!claimPing(host, last, now)) return

        try {
            val request = Request.Builder()
                .url("https://$host/robots.txt")
                .method("HEAD", null)
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 16; Pixel 11 Pro XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Mobile Safari/537.36")
                .build()

            // The response is ignored; only a thrown failure changes state.
            execute(request, clientLazy.value)
        } catch (e: Throwable) {
            lastCheckedTimes.remove(host)
        }
    }

    /**
     * Not a suspending function: each due host gets a request that is enqueued and returns at
     * once, with RobotsPingCallback handling the reply.
     */
    fun prefetchRobots(vararg hosts: String) {
        val now = System.nanoTime() / 1_000_000
        for (host in hosts) {
            val last = lastCheckedTimes[host]
            if ((last == null || now - last >= 45000) && claimPing(host, last, now)) {
                val client = clientLazy.value
                val request = Request.Builder()
                    .url("https://$host/robots.txt")
                    .method("HEAD", null)
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 16; Pixel 11 Pro XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/141.0.0.0 Mobile Safari/537.36")
                    .build()

                client.newCall(request).enqueue(RobotsPingCallback(this, host))
            }
        }
    }

    // Stores now as the host's ping time in one atomic step, unless another call stored a time
    // since last was read; true when this call's time was stored.
    private fun claimPing(host: String, last: Long?, now: Long): Boolean =
        if (last == null) lastCheckedTimes.putIfAbsent(host, now) == null else lastCheckedTimes.replace(host, last, now)

    suspend fun execute(request: Request, client: OkHttpClient): HttpResult {
        return suspendCancellableCoroutine { continuation ->
            val call = client.newCall(request)
            // Cancelling the coroutine cancels the HTTP call too. ResultCallback is handed the
            // continuation to resume.
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ResultCallback(continuation))
        }
    }
}
