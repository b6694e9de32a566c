// Stand-in for androidx.compose.ui.text.TextRange's packed-value equality (equals-impl0).
package V0

object N_2 {
    @JvmStatic
    fun b(a: Long, b: Long): Boolean = a == b
}
