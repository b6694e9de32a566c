// Stand-in for the foundation selection handle's pointer input handler (internal).
package foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores all pointer input, unlike the library's handle, which tracks drags.
 */
class SelectionHandlePointerHandler(scope: CoroutineScope, state: MutableState<Any?>, source: MutableInteractionSource, callbacks: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
