// Stand-in for a compose-foundation drag modifier node (internal): its coroutine scope.
package foundation

import kotlinx.coroutines.CoroutineScope

open class DragNode(private val scope: CoroutineScope) {
    fun coroutineScope(): CoroutineScope = scope
}
