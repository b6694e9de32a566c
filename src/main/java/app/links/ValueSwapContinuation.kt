package app.links

/**
 * Ends the interaction stored in [holder], if any, then starts and stores a new one at [valueId].
 */
class ValueSwapContinuation(
    private val holder: U.Z_2,
    private val valueId: Long,
    private val interactionSource: s.k_2?,
) {

    suspend operator fun invoke() {
        // The old interaction is ended before the new one starts, so the holder never tracks two.
        val value = holder.value as s.m_2?
        if (value != null) {
            interactionSource?.a(s.l_2(value))
            // Cleared even when interactionSource is null.
            holder.value = null
        }
        val pendingValue = s.m_2(valueId)
        interactionSource?.a(pendingValue)
        holder.value = pendingValue
    }
}
