// Stand-in for androidx.compose.foundation's AbstractClickableNode (internal): the press map, hover and scope.
package foundation

import kotlinx.coroutines.CoroutineScope

open class ClickableNode(private val scope: CoroutineScope) {
    @JvmField var t: Any? = null
    @JvmField val G = Presses()
    @JvmField var I: Any? = null

    open fun R0() {}
    fun y0(): CoroutineScope = scope

    // The node's pending presses: a scatter map's control words (a) and values (c); a() clears it.
    class Presses {
        @JvmField var a = LongArray(1) { -0x7f7f7f7f7f7f7f80L }
        @JvmField var c = arrayOfNulls<Any?>(8)
        fun a() {
            a = LongArray(1) { -0x7f7f7f7f7f7f7f80L }
            c = arrayOfNulls(8)
        }
    }
}
