/*
 * Loops until cancelled, waiting on drawSignals each pass and refreshing the platform Magnifier
 * one frame later when one is attached.
 */
package app.tasks2

import android.widget.Magnifier
import androidx.compose.runtime.withFrameMillis
import kotlin.coroutines.coroutineContext

class PlayerUpdater(private val player: MagnifierOwner) {

    suspend fun update() {
        while (true) {
            player.drawSignals?.receive()
            if (player.magnifier != null) {
                // Waits for the next frame before refreshing the magnifier.
                withFrameMillis { }
                // Read again after the frame wait; a null here skips the update.
                val handle = player.magnifier
                if (handle != null) {
                    (handle.widget as Magnifier).update()
                }
            }
        }
    }
}
