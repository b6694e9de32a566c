// Stand-in for foundation's magnifier Offset converter and visibility threshold (internal).
package foundation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter

object MagnifierOffsetConverter {
    @JvmField
    val b = TwoWayConverter<q0.b_2, AnimationVector2D>({ AnimationVector2D(0f, 0f) }, { q0.b_2(0L) })

    @JvmField
    val c: Long = 0L
}
