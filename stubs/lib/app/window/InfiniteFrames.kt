// Stand-in for compose-ui's internal withInfiniteAnimationFrameNanos: waits for the next frame (without the infinite-animation policy check).
package app.window

import androidx.compose.runtime.withFrameNanos

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
