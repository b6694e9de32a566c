// Stand-in for foundation-layout `Modifier.padding(horizontal, vertical)` (`PaddingKt.padding-VpY3zN4$default`), whose hashed name javac cannot write; used by R/LayoutConstants.
@file:JvmName("PaddingCalls")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bit 0 of [defaults] leaves [horizontal] at its default 0.dp, bit 1 [vertical]. */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )
