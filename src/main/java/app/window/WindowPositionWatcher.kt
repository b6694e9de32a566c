/*
 * Watches an anchor view's screen position while the scope stays active, and calls onWindowMoved
 * whenever it differs from the last stored location.
 */
package app.window

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class WindowPositionWatcher(private val view: WindowView) {
    // Checks once per frame whether the anchor moved on screen.
    suspend fun watch(scope: CoroutineScope) {
        while (scope.isActive) {
            withInfiniteAnimationFrameNanos { }
            if (!view.isAttachedToWindow) continue
            val previous = view.lastLocation
            val (x, y) = previous
            // Overwrites lastLocation in place. Because x and y were copied beforehand, a move
            // from (10, 40) to (10, 52) triggers onWindowMoved.
            view.anchor.getLocationOnScreen(previous)
            if (x != previous[0] || y != previous[1]) {
                view.onWindowMoved()
            }
        }
    }
}
