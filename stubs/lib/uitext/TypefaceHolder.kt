// Stand-in for ui-text's typeface resolver holder (internal): the FontFamily resolver (e) and the last dirty tracker (j).
package uitext

class TypefaceHolder(@JvmField val e: Any?) {
    @JvmField
    var j: uitext.TypefaceDirtyTracker? = null
}
