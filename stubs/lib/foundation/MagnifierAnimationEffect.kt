// Stand-in for foundation's magnifier effect that animates toward the target offset (internal).
package foundation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class MagnifierAnimationEffect(target: State<*>, animatable: Animatable<Offset, AnimationVector2D>, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
