// Stand-in for ui-text's TypefaceDirtyTracker (internal): the typeface (c) of a resolve result.
package g2

class m_2(resolved: Any, previous: m_2?) {
    @JvmField
    val c: Any? = (resolved as? Z0.r_2)?.d
}
