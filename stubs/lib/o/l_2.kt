// Stand-in for the foundation coroutine that ends a hover when a clickable node is disabled (internal).
package o

import kotlinx.coroutines.CoroutineScope

class l_2(node: app.tasks2.G_2, interaction: Any, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
