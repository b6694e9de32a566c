// Stand-in for compose-ui's currentValueOf(node, local) on a modifier node (internal).
package foundation

object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: Any, local: Any): Any? = null
}
