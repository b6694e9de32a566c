/*
 * Emits a Release paired with the stored press, ending that press for collectors of the source.
 */
package app.tasks2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

class EventPublisher(private val session: MutableInteractionSource, private val event: PressInteraction.Press) {

    suspend fun publish() {
        session.emit(PressInteraction.Release(event))
    }
}
