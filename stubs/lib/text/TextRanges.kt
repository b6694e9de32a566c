// Stand-in for androidx.compose.ui.text.TextRange: packed-value equality (equals-impl0), the static read of its companion (c), the collapsed check (c) and the boxed range.
package text

class TextRanges(@JvmField val a: Long) {
    companion object {
        @JvmField val c: Int = 0

        @JvmStatic
        fun b(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun c(range: Long): Boolean = (range shr 32) == (range and 0xffffffffL)
    }
}
