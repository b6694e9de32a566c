// Stand-in for ui-layout's Placeable: its width (d) and height (e).
package I0

class f0_2(@JvmField val d: Int, @JvmField val e: Int)
