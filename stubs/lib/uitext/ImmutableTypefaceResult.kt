// Stand-in for ui-text's TypefaceResult.Immutable (internal): the resolved typeface (value).
package uitext

class ImmutableTypefaceResult(@JvmField val value: Any?)
