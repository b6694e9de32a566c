// Stand-in for a compose-foundation drag modifier node (internal): its coroutine scope.
package I

import kotlinx.coroutines.CoroutineScope

open class h_2(private val scope: CoroutineScope) {
    fun y0(): CoroutineScope = scope
}
