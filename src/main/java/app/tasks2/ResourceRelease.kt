package app.tasks2

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.DisposableHandle

class ResourceRelease(private val sink: MutableInteractionSource, private val session: Interaction, private val onDone: DisposableHandle?) {

    suspend fun run() {
        sink.emit(session)
        // Disposal runs only after sink.emit returns; a null handle is skipped.
        onDone?.dispose()
    }
}
