package app.tasks2

import android.widget.Magnifier
import kotlin.coroutines.coroutineContext

class PlayerUpdater(private val player: MagnifierOwner) {

    suspend fun update() {
        while (true) {
            player.drawSignals?.receive()
            if (player.magnifier != null) {
                // Waits for the next frame before refreshing the magnifier.
                U.p_2.p(coroutineContext).c(U.S_2(m.l0_2(18), 0))
                // The magnifier is read again after the frame wait, since it may have been cleared
                // meanwhile.
                val handle = player.magnifier
                if (handle != null) {
                    (handle.widget as Magnifier).update()
                }
            }
        }
    }
}
