// Stand-in for ui-unit's Constraints boxed as a value (a = packed) and its copy (a).
package uiunit

class ConstraintsBox(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): ConstraintsBox = ConstraintsBox(value)
    }
}
