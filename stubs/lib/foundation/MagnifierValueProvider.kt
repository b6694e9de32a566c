// Stand-in for foundation's magnifier value provider: reads the animated state (internal).
package foundation

import androidx.compose.runtime.State

class MagnifierValueProvider(private val state: State<*>, id: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
