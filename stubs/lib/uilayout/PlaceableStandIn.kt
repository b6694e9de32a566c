// Stand-in for ui-layout's Placeable: its width (d) and height (e).
package uilayout

class PlaceableStandIn(@JvmField val d: Int, @JvmField val e: Int)
