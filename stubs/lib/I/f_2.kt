// Stand-in for the foundation lambda a drag node runs when a drag starts at a position (internal).
package I

class f_2(private val node: h_2, private val position: Long) : () -> Unit {
    override fun invoke() {}
}
