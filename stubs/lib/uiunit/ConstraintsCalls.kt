// Stand-in for ui-unit's constrainHeight on packed Constraints.
package uiunit

object ConstraintsCalls {
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = height
}
