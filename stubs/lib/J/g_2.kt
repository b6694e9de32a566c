// Stand-in for the composition local a drag node reads (internal key holder; a = the local).
package J

object g_2 {
    @JvmField val a: Any = Any()
}
