// Stand-in for ui-unit's Dp boxed as a value (d) and its equality (b); used by R/ListItemLambda and app/links/PageContentLambda.
package uiunit

class DpBox(@JvmField val d: Float) {
    companion object {
        @JvmStatic
        fun b(a: Float, b: Float): Boolean = a == b
    }
}
