// Stand-in for ui-unit's Constraints boxed as a value (its packed value) and its copy.
package uiunit

class ConstraintsBox(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): ConstraintsBox = ConstraintsBox(value)
    }
}
