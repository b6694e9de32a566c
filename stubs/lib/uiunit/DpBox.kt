// Stand-in for ui-unit's Dp boxed as a value (d) and its equality (b).
package uiunit

class DpBox(@JvmField val d: Float) {
    companion object {
        @JvmStatic
        fun b(a: Float, b: Float): Boolean = a == b
    }
}
