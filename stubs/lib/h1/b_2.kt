// Stand-in for ui-unit's constrainHeight on packed Constraints (f).
package h1

object b_2 {
    @JvmStatic
    fun f(height: Int, constraints: Long): Int = height
}
