// Stand-in for compose-ui's currentValueOf(node, local) on a modifier node (internal).
package K0

object k_2 {
    @JvmStatic
    fun h(node: Any, local: Any): Any? = null
}
