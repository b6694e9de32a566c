package app.ui

import android.util.Log
import app.link.MusicLink
import app.link.SearchSource
import app.timing.Tracer
import com.solnora.segue.ConvertActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ConvertLinkSuspend(
    private val tracer: Tracer,
    private val activity: ConvertActivity,
    private val link: MusicLink,
    private val source: SearchSource,
    private val allowCached: Boolean,
) {

    /**
     * Cancellation is rethrown; any other Exception ends in a browser fallback, a notice card or
     * an error message.
     */
    suspend fun run() {
        try {
            // Resolution runs on the IO dispatcher, and the UI calls below run after it returns.
            val result = withContext(Dispatchers.IO) { ResolveLinkSuspend(tracer, activity, link, source, allowCached).run() }

            tracer.mark("result")
            if (!activity.cardMode) {
                // History stores the time up to this mark, before the link is opened.
                val openMs = tracer.mark("open")
                LinkOpener.openLinkTarget(activity, result.target)
                tracer.mark("opened")
                activity.closeActivity()
                activity.saveHistory(result, openMs)
            } else {
                activity.pendingJob?.cancel(null)
                activity.setState(ResultState(result))
                activity.showCard()
                activity.saveHistory(result, tracer.elapsed())
            }

            Log.i(
                "Segue",
                "timing ${result.link.service.id}>${result.target.service.id} cached=${result.cached}" +
                    " direct=${result.direct} card=${activity.cardMode} ms: $tracer",
            )
        } catch (e: CancellationException) {
            // Rethrown so the generic catch below does not report cancellation as a lookup
            // failure.
            throw e
        } catch (e: LinkException) {
            val failed = e.link
            if (!activity.cardMode) {
                // Services without an app open in a browser.
                LinkOpener.openUrl(activity, failed.url, if (!failed.service.hasApp) null else failed.service)
                activity.closeActivity()
            } else {
                val s = "Playlists and artists open in ${failed.service.name}"
                activity.setState(NoticeState(failed, s))
                activity.showCard()
            }
        } catch (e: Exception) {
            Log.i("Segue", "lookup failed after ${tracer.mark("failed")} ms: ${e.message}")
            // Long messages and ones holding a URL are replaced by a generic one.
            var message = e.message
            if (message != null && (message.length >= 90 || message.contains("://"))) {
                message = null
            }
            // A null message also gets this default.
            activity.showError(link, message ?: "No connection. Try again in a moment.")
        }
    }
}
