// Stand-in for a material3 placement lambda (R8-merged, internal) that places one placeable at the origin.
package uilayout

class PlaceAtOrigin(placeable: androidx.compose.ui.layout.Placeable, id: Int)
