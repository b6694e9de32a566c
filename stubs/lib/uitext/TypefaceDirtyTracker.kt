// Stand-in for ui-text's TypefaceDirtyTracker (internal): the typeface (c) of a resolve result.
package uitext

class TypefaceDirtyTracker(resolved: Any, previous: TypefaceDirtyTracker?) {
    @JvmField
    val c: Any? = (resolved as? uitext.ImmutableTypefaceResult)?.d
}
