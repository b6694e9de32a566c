// Stand-in for ui-text's TypefaceDirtyTracker (internal): the typeface of a resolve result.
package uitext

class TypefaceDirtyTracker(resolved: Any, previous: TypefaceDirtyTracker?) {
    @JvmField
    val typeface: Any? = (resolved as? uitext.ImmutableTypefaceResult)?.value
}
