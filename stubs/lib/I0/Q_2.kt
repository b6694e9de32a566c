// Stand-in for ui-layout's Measurable as a copied measure lambda uses it: measure (e).
package I0

interface Q_2 {
    fun e(constraints: h1.a_2): f0_2
}
