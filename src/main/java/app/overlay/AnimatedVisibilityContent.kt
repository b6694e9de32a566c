/*
 * Composes one keyed entry in an animated-visibility scope. On each composition it records the
 * scope's target state under the key in the holder's tag, then runs content on a remembered
 * ContentHolder.
 */
package app.overlay

import androidx.compose.animation.AnimatedVisibilityScope
import app.overlay.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    transition: SnapshotStateList<Any?>,
    key: Any,
    scope: AnimatedVisibilityScopeHolder,
    content: @Composable ContentHolder.(Any) -> Unit,
) {
    val visible = this
    val tracker = remember(transition, key, scope) { ScopeTracker(transition, key, scope) }
    DisposableEffect(visible, tracker)
    // Requires the receiver to be an AnimatedVisibilityScopeImpl for this cast.
    scope.tag.set(key, (visible as AnimatedVisibilityScopeImpl).targetState)

    val ref = remember { ContentHolder() }
    ref.content(key)
}
