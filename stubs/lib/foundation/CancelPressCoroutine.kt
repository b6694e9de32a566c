// Stand-in for the foundation coroutine that cancels a press when a clickable node is disabled (internal).
package foundation

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

class CancelPressCoroutine(node: foundation.ClickableNode, interaction: PressInteraction.Press, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
