// Stand-in for ui-text's SpanStyle as a font resolve reads it: family (f), weight (c), style (d), synthesis (e).
package uitext

import androidx.compose.ui.text.font.FontWeight

class SpanStyleStandIn(@JvmField val f: Any?, @JvmField val c: FontWeight?, @JvmField val d: uitext.FontValueBox?, @JvmField val e: uitext.FontValueBox?)
