// Stand-in for ui-text's SpanStyle as a font resolve reads it: family (f), weight (c), style (d), synthesis (e).
package V0

import androidx.compose.ui.text.font.FontWeight

class G_2(@JvmField val f: Any?, @JvmField val c: FontWeight?, @JvmField val d: Z0.o_2?, @JvmField val e: Z0.o_2?)
