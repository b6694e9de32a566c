// Stand-in for androidx.compose.ui.geometry.Offset boxed as a pointer position (a_3 = packed value).
package q0

class b_2(@JvmField val a_3: Long)
