/*
 * After waiting TapTiming.indicationDelay, emits the stored press and then records it in the
 * holder's press field; cancellation during the delay skips both.
 */
package app.tasks2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.delay

class EventHolderUpdate(private val session: MutableInteractionSource, private val event: PressInteraction.Press, private val holder: foundation.ClickableNode) {

    suspend fun update() {
        delay(TapTiming.indicationDelay)
        session.emit(event)
        holder.press = event
    }
}
