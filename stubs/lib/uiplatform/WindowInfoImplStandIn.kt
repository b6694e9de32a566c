// Stand-in for ui-platform's WindowInfoImpl (internal): its window-focus state.
package uiplatform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.WindowInfo

class WindowInfoImplStandIn : WindowInfo {
    @JvmField
    val windowFocused: MutableState<Boolean> = mutableStateOf(false)

    override val isWindowFocused: Boolean get() = windowFocused.value
}
