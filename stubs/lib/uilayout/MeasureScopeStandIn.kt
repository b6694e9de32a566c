// Stand-in for ui-layout's MeasureScope as a copied measure lambda uses it: roundToPx (i) and layout (p).
package uilayout

interface MeasureScopeStandIn {
    fun i(dp: Float): Int

    fun p(width: Int, height: Int, alignmentLines: Map<*, *>, placement: uilayout.PlaceAtOrigin): Any?
}
