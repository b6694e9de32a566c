// Stand-in for ui-text's TypefaceResult.Immutable (internal): the resolved typeface (d).
package Z0

class r_2(@JvmField val d: Any?)
