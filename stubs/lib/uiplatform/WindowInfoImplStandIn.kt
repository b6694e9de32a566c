// Stand-in for ui-platform's WindowInfoImpl (internal): its window-focus state (a).
package uiplatform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class WindowInfoImplStandIn : WindowInfoStandIn {
    @JvmField
    val a: MutableState<Boolean> = mutableStateOf(false)
}
