// Stand-in for material3's Shapes as a copied theme lambda passes it (defaults = the default shapes).
package material3

class ShapesStandIn {
    companion object {
        @JvmField
        val defaults = ShapesStandIn()
    }
}
