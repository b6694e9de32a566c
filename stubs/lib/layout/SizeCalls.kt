// Stand-in for foundation-layout `Modifier.sizeIn` / `Modifier.heightIn` (`SizeKt.sizeIn-qDBjuR0$default`, `heightIn-VpY3zN4$default`) and the DpSize width/height getters, whose hashed names javac cannot write; used by R/ItemLambda and app/links/PageContentLambda.
@file:JvmName("SizeCalls")

package layout

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Bits 0..3 of [defaults] leave minWidth, minHeight, maxWidth, maxHeight at their defaults (unspecified). */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
    modifier.sizeIn(
        minWidth = if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp,
        minHeight = if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp,
        maxWidth = if (defaults and 4 != 0) Dp.Unspecified else maxWidth.dp,
        maxHeight = if (defaults and 8 != 0) Dp.Unspecified else maxHeight.dp,
    )

/** Width in dp of a packed DpSize (high 32 bits). */
fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

/** Height in dp of a packed DpSize (low 32 bits). */
fun height(size: Long): Float = Float.fromBits(size.toInt())

/** Bit 0 of [defaults] leaves min at its default, bit 1 max (both unspecified). */
fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(
        min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
        max = if (defaults and 2 != 0) Dp.Unspecified else max.dp,
    )
