// Stand-in for ui-layout's MeasureScope as a copied measure lambda uses it: roundToPx and layout.
package uilayout

interface MeasureScopeStandIn {
    fun roundToPx(dp: Float): Int

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: uilayout.PlaceAtOrigin): Any?
}
