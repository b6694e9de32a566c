/*
 * Runs one link conversion as a coroutine body. ResolveLinkSuspend does the lookup on the IO
 * dispatcher, and activity.showCard decides how the outcome is shown. Without the card, the result
 * opens directly and the activity closes; with it, the card shows a ReadyState or FailedState.
 * Cancellation is rethrown, and every other failure becomes an error message.
 */
package app.ui

import android.util.Log
import app.link.MusicLink
import app.link.SearchSource
import app.timing.Tracer
import com.solnora.segue.ConvertActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConvertLinkSuspend(
    private val tracer: Tracer,
    private val activity: ConvertActivity,
    private val link: MusicLink,
    private val target: SearchSource,
    private val youtubeFallback: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = withContext(Dispatchers.IO) { ResolveLinkSuspend(tracer, activity, link, target, youtubeFallback).run() }

            tracer.mark("result")
            if (!activity.showCard) {
                val openMs = tracer.mark("open")
                LinkOpener.openLinkTarget(activity, result.target)
                tracer.mark("opened")
                activity.closeActivity()
                ConvertActivity.saveHistory(activity, result, openMs)
            } else {
                // Cancels any pending reveal job before the ready state is set and the card is
                // shown.
                activity.revealJob?.cancel(null)
                activity.setState(ReadyState(result))
                activity.showCard()
                ConvertActivity.saveHistory(activity, result, tracer.elapsed())
            }

            Log.i(
                "Segue",
                "timing ${result.source.service.id}>${result.target.service.id} cached=${result.cached}" +
                    " direct=${result.direct} card=${activity.showCard} ms: $tracer",
            )
        } catch (e: CancellationException) {
            // This catch is rethrown first so that cancelling the coroutine is never handled as a
            // lookup failure by the generic handler below.
            throw e
        } catch (e: LinkException) {
            val failed = e.link
            if (!activity.showCard) {
                // The service is passed only when it has an app. Otherwise openUrl gets a null
                // target, skips the installed-app check and goes to a browser.
                LinkOpener.openUrl(activity, failed.url, if (!failed.service.hasApp) null else failed.service)
                activity.closeActivity()
            } else {
                val s = "Playlists and artists open in ${failed.service.displayName}"
                activity.setState(FailedState(failed, s))
                activity.showCard()
            }
        } catch (e: Exception) {
            Log.i("Segue", "lookup failed after ${tracer.mark("failed")} ms: ${e.message}")
            // Long messages and ones holding a URL are replaced by a generic one.
            var message = e.message
            // For example, a 95-character message, or a short one containing "://", is shown as
            // the default text.
            if (message != null && (message.length >= 90 || message.contains("://"))) {
                message = null
            }
            activity.showError(link, message ?: "No connection. Try again in a moment.")
        }
    }
}
