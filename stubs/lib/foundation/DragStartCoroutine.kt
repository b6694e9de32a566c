// Stand-in for the foundation coroutine a drag node launches for a drag start (internal).
package foundation

import kotlinx.coroutines.CoroutineScope

class DragStartCoroutine(node: DragNode, position: Long, local: foundation.DragLocalValue, onStart: DragStart, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
