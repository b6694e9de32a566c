/*
 * Asks the secondary resolver for a host's robots rules, ignoring any failure.
 */
package app.link

import app.media.ResolverHub
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.warmUpHost(resolver: ResolverHub, host: String) {
    runCatching { (resolver.secondary as WebFetcher).checkRobots(host) }
}
