// Stand-in for androidx.compose.foundation's AbstractClickableNode (internal): its interaction source, the press map, the hover interaction, the press slots (press, pendingPress) and its coroutine scope.
package foundation

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

open class ClickableNode(private val scope: CoroutineScope) {
    @JvmField var interactionSource: Any? = null
    @JvmField val pressMap = Presses()
    @JvmField var hoverInteraction: Any? = null
    var press: PressInteraction.Press? = null
    var pendingPress: PressInteraction.Press? = null

    open fun initializeInteractions() {}
    fun coroutineScope(): CoroutineScope = scope

    // The node's pending presses: a scatter map's control words (metadata) and values; clear() empties it.
    class Presses {
        @JvmField var metadata = LongArray(1) { -0x7f7f7f7f7f7f7f80L }
        @JvmField var values = arrayOfNulls<Any?>(8)
        fun clear() {
            metadata = LongArray(1) { -0x7f7f7f7f7f7f7f80L }
            values = arrayOfNulls(8)
        }
    }
}
