// Stand-in for ui-unit's Constraints boxed as a value (a = packed) and its copy (a).
package h1

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): a_2 = a_2(value)
    }
}
