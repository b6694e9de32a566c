// Stand-in for the foundation coroutine that cancels a press when a clickable node is disabled (internal).
package o

import kotlinx.coroutines.CoroutineScope

class k_2(node: app.tasks2.G_2, interaction: s.m_2, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
