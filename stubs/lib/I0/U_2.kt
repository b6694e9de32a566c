// Stand-in for ui-layout's MeasureScope as a copied measure lambda uses it: roundToPx (i) and layout (p).
package I0

interface U_2 {
    fun i(dp: Float): Int

    fun p(width: Int, height: Int, alignmentLines: Map<*, *>, placement: C.Y_2): Any?
}
