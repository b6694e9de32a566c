// Stand-in for ui-unit's constrainHeight on packed Constraints (f).
package uiunit

object ConstraintsCalls {
    @JvmStatic
    fun f(height: Int, constraints: Long): Int = height
}
