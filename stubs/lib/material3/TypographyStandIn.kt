// Stand-in for material3's Typography as a copied theme lambda builds it.
package material3

class TypographyStandIn
