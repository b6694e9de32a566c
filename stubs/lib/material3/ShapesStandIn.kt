// Stand-in for material3's Shapes as a copied theme lambda passes it (a = the defaults).
package material3

class ShapesStandIn {
    companion object {
        @JvmField
        val a = ShapesStandIn()
    }
}
