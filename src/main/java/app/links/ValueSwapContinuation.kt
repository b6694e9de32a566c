package app.links

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Ends the interaction stored in [holder], if any, then starts and stores a new one at [valueId].
 */
class ValueSwapContinuation(
    private val holder: MutableState<Any?>,
    private val valueId: Long,
    private val interactionSource: MutableInteractionSource?,
) {

    suspend operator fun invoke() {
        // The old interaction is ended before the new one starts, so the holder never tracks two.
        val value = holder.value as PressInteraction.Press?
        if (value != null) {
            interactionSource?.emit(PressInteraction.Cancel(value))
            // Cleared even when interactionSource is null.
            holder.value = null
        }
        val pendingValue = PressInteraction.Press(Offset(valueId))
        interactionSource?.emit(pendingValue)
        holder.value = pendingValue
    }
}
