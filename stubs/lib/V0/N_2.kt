// Stand-in for androidx.compose.ui.text.TextRange's packed-value equality (equals-impl0) and the static read of its companion (c).
package V0

object N_2 {
    @JvmField val c: Int = 0

    @JvmStatic
    fun b(a: Long, b: Long): Boolean = a == b
}
