// Stand-in for ui-text's FontFamily.Resolver resolve(family, weight, style, synthesis).
package Z0

import androidx.compose.ui.text.font.FontWeight

interface e_2 {
    fun b(fontFamily: Any?, weight: FontWeight, style: Int, synthesis: Int): Any
}
