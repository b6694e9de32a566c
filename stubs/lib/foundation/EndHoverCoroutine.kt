// Stand-in for the foundation coroutine that ends a hover when a clickable node is disabled (internal).
package foundation

import kotlinx.coroutines.CoroutineScope

class EndHoverCoroutine(node: foundation.ClickableNode, interaction: Any, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
