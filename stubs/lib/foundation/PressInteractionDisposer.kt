// Stand-in for the foundation dispose effect that ends a pending press when the interaction source changes (internal).
package foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class PressInteractionDisposer(id: Int, state: MutableState<Any?>, source: MutableInteractionSource) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {}
    }
}
