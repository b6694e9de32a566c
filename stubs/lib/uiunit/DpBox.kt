// Stand-in for ui-unit's Dp boxed as a value and its equality; used by R/ListItemLambda and app/links/PageContentLambda.
package uiunit

class DpBox(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun equal(a: Float, b: Float): Boolean = a == b
    }
}
