// Stand-in for foundation's magnifier value provider: reads the animated state (internal).
package N

import androidx.compose.runtime.State

class Q_2(private val state: State<*>, id: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
