// Stand-in for the composition local a drag node reads (internal key holder; a = the local).
package foundation

object DragLocalKey {
    @JvmField val a: Any = Any()
}
