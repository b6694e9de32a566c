/*
 * Emits the stored interaction into the source, suspending until emit completes, as ItemRunner
 * does.
 */
package app.tasks2

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

class SessionRunner(private val session: MutableInteractionSource, private val item: Interaction) {

    suspend fun run() {
        session.emit(item)
    }
}
