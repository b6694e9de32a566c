/*
 * Waits for the job to finish, normally or by cancellation, then emits a press at an Offset built
 * from timeout followed by its matching release.
 */
package app.tasks2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

class SourcePoller(private val source: Job, private val timeout: Long, private val session: MutableInteractionSource) {

    suspend fun poll() {
        source.join()
        val event = PressInteraction.Press(Offset(timeout))
        val holder = PressInteraction.Release(event)
        session.emit(event)
        session.emit(holder)
    }
}
