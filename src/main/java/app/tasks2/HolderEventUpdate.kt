/*
 * Waits TapTiming.indicationDelay, emits the stored press, then stores it as the holder's
 * pendingPress; if cancelled during the delay, neither happens.
 */
package app.tasks2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.delay

class HolderEventUpdate(private val session: MutableInteractionSource, private val event: PressInteraction.Press, private val holder: foundation.ClickableNode) {

    suspend fun update() {
        delay(TapTiming.indicationDelay)
        session.emit(event)
        holder.pendingPress = event
    }
}
