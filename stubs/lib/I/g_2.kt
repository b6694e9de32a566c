// Stand-in for the foundation coroutine a drag node launches for a drag start (internal).
package I

import kotlinx.coroutines.CoroutineScope

class g_2(node: h_2, position: Long, local: J.f_2, onStart: f_2, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
