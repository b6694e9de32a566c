// Stand-in for material3's Shapes as a copied theme lambda passes it (a = the defaults).
package Q

class n0_2 {
    companion object {
        @JvmField
        val a = n0_2()
    }
}
