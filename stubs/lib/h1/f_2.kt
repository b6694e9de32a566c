// Stand-in for ui-unit's Dp boxed as a value (d) and its equality (b).
package h1

class f_2(@JvmField val d: Float) {
    companion object {
        @JvmStatic
        fun b(a: Float, b: Float): Boolean = a == b
    }
}
