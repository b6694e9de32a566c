// Stand-in for ui-layout's Measurable as a copied measure lambda uses it: measure (whose real name is mangled).
package uilayout

interface MeasurableStandIn {
    fun measure(constraints: uiunit.ConstraintsBox): androidx.compose.ui.layout.Placeable
}
