// Stand-in for androidx.compose.ui.text.TextRange: packed-value equality (equals-impl0), the collapsed check, the larger end of a packed range and the boxed range.
package text

class TextRanges(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = a == b

        @JvmStatic
        fun collapsed(range: Long): Boolean = (range shr 32) == (range and 0xffffffffL)

        @JvmStatic
        fun max(range: Long): Int = Math.max((range shr 32).toInt(), range.toInt())
    }
}
