// Stand-in for ui-text's TypefaceResult.Immutable (internal): the resolved typeface (d).
package uitext

class ImmutableTypefaceResult(@JvmField val d: Any?)
