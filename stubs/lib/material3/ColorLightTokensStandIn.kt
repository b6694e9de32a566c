// Stand-in for material3's ColorLightTokens (internal) as a copied theme lambda reads four of them.
package material3

object ColorLightTokensStandIn {
    @JvmField val w: Long = 0L
    @JvmField val C: Long = 0L
    @JvmField val I: Long = 0L
    @JvmField val c: Long = 0L
}
