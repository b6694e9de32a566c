// Stand-in for foundation's magnifier Offset converter and visibility threshold (internal).
package foundation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter

object MagnifierOffsetConverter {
    @JvmField
    val b = TwoWayConverter<foundation.PointerPosition, AnimationVector2D>({ AnimationVector2D(0f, 0f) }, { foundation.PointerPosition(0L) })

    @JvmField
    val c: Long = 0L
}
