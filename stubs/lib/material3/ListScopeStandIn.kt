// Stand-in for a material3 list-scope DSL (internal): its entries and the composable that draws them (drawEntries).
package material3

import androidx.compose.runtime.Composer

class ListScopeStandIn {
    @JvmField
    val entries: MutableList<Any?> = mutableListOf()

    fun drawEntries(scope: ListItemScopeStandIn, composer: Composer, changed: Int) {}
}
