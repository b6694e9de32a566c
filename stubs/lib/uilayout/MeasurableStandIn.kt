// Stand-in for ui-layout's Measurable as a copied measure lambda uses it: measure (e).
package uilayout

interface MeasurableStandIn {
    fun e(constraints: uiunit.ConstraintsBox): PlaceableStandIn
}
