// Stand-in for androidx.compose.ui.geometry.Offset boxed as a pointer position (a_3 = packed value).
package foundation

class PointerPosition(@JvmField val a_3: Long)
