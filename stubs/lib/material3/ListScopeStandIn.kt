// Stand-in for a material3 list-scope DSL (internal): its entries (a) and the composable that draws them.
package material3

import androidx.compose.runtime.Composer

class ListScopeStandIn {
    @JvmField
    val a: MutableList<Any?> = mutableListOf()

    fun a(scope: ListItemScopeStandIn, composer: Composer, changed: Int) {}
}
