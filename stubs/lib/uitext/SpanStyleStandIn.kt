// Stand-in for ui-text's SpanStyle as a font resolve reads it: font family, weight, style and synthesis.
package uitext

import androidx.compose.ui.text.font.FontWeight

class SpanStyleStandIn(@JvmField val fontFamily: Any?, @JvmField val fontWeight: FontWeight?, @JvmField val fontStyle: uitext.FontValueBox?, @JvmField val fontSynthesis: uitext.FontValueBox?)
