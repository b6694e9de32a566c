// Stand-in for ui-platform's WindowInfoImpl (internal): its window-focus state (a).
package L0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class v0_2 : R0_2 {
    @JvmField
    val a: MutableState<Boolean> = mutableStateOf(false)
}
