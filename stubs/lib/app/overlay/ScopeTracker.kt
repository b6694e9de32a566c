// Stand-in for the compose-animation effect that tracks one key of an animated content while it is composed (internal); it only disposes here.
package app.overlay

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class ScopeTracker(
    transition: SnapshotStateList<Any?>,
    key: Any,
    scope: AnimatedVisibilityScopeHolder,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult = effect.onDispose {}
}
