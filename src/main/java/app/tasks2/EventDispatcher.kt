/*
 * Emits the stored press interaction into the interaction source, suspending until emit returns.
 */
package app.tasks2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class EventDispatcher(private val session: MutableInteractionSource, private val event: PressInteraction.Press) {

    suspend fun dispatch() {
        session.emit(event)
    }
}
