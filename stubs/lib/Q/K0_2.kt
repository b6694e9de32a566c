// Stand-in for material3's MotionScheme as a copied theme lambda builds it.
package Q

class K0_2
