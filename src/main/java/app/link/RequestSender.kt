package app.link

import app.media.ResolverHub
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestSender(clientHolder: ResolverHub, payload: String) {
    // Failures are swallowed, so the caller never sees an error.
    runCatching { (clientHolder.secondary as WebFetcher).checkRobots(payload) }
}
