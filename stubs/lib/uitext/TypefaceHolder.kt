// Stand-in for ui-text's typeface resolver holder (internal): the FontFamily resolver and the last dirty tracker.
package uitext

class TypefaceHolder(@JvmField val fontFamilyResolver: Any?) {
    @JvmField
    var dirtyTracker: uitext.TypefaceDirtyTracker? = null
}
