// Stand-in for the composition local a drag node reads (internal key holder; local = the local).
package foundation

object DragLocalKey {
    @JvmField val local: Any = Any()
}
