// Stand-in for a material3 list-scope DSL (internal): its entries (a) and the composable that draws them.
package q

import androidx.compose.runtime.Composer

class d_2 {
    @JvmField
    val a: MutableList<Any?> = mutableListOf()

    fun a(scope: c_2, composer: Composer, changed: Int) {}
}
