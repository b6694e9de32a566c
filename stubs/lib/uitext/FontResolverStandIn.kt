// Stand-in for ui-text's FontFamily.Resolver resolve(family, weight, style, synthesis).
package uitext

import androidx.compose.ui.text.font.FontWeight

interface FontResolverStandIn {
    fun resolve(fontFamily: Any?, weight: FontWeight, style: Int, synthesis: Int): Any
}
