// Stand-in for material3's ColorScheme as a copied theme lambda passes it.
package material3

class ColorSchemeStandIn
