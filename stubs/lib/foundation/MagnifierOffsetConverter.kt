// Stand-in for foundation's magnifier Offset converter and visibility threshold (internal).
package foundation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset

object MagnifierOffsetConverter {
    @JvmField
    val vectorConverter = TwoWayConverter<Offset, AnimationVector2D>({ AnimationVector2D(0f, 0f) }, { Offset(0L) })

    @JvmField
    val visibilityThreshold: Long = 0L
}
