// Stand-in for androidx.compose.ui.text.TextRange: packed-value equality (equals-impl0), collapsed check (c) and the boxed range.
package V0

class N_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun c(range: Long): Boolean = (range shr 32) == (range and 0xffffffffL)
    }
}
