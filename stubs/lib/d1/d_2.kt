// Stand-in for ui-text's typeface resolver holder (internal): the FontFamily resolver (e) and the last dirty tracker (j).
package d1

class d_2(@JvmField val e: Any?) {
    @JvmField
    var j: g2.m_2? = null
}
