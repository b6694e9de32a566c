package app.tasks2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.DisposableHandle

class TaskRelease(private val session: MutableInteractionSource, private val task: PressInteraction.Cancel, private val onDone: DisposableHandle?) {

    suspend fun run() {
        session.emit(task)
        // Disposal runs only after session.emit returns; a null handle is skipped.
        onDone?.dispose()
    }
}
