// Stand-in for the foundation lambda a drag node runs when a drag starts at a position (internal).
package foundation

class DragStart(private val node: DragNode, private val position: Long) : () -> Unit {
    override fun invoke() {}
}
