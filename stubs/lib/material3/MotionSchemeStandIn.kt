// Stand-in for material3's MotionScheme as a copied theme lambda builds it.
package material3

class MotionSchemeStandIn
