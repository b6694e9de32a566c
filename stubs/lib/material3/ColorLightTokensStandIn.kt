// Stand-in for material3's ColorLightTokens (internal) as a copied theme lambda reads four of them: the ones it passes as onPrimaryContainer, onSecondaryContainer and onTertiaryContainer, and one whose slot is unclear (c).
package material3

object ColorLightTokensStandIn {
    @JvmField val onPrimaryContainer: Long = 0L
    @JvmField val onSecondaryContainer: Long = 0L
    @JvmField val onTertiaryContainer: Long = 0L
    @JvmField val c: Long = 0L
}
