// Stand-in for androidx.compose.ui.text.TextRange's packed-value equality (equals-impl0).
package text

object TextRanges {
    @JvmStatic
    fun b(a: Long, b: Long): Boolean = a == b
}
