package app.tasks2

import kotlinx.coroutines.delay

class HolderEventUpdate(private val session: s.k_2, private val event: s.m_2, private val holder: PressHolder) {

    suspend fun update() {
        // A cancellation during this delay sends nothing and leaves pendingPress unset.
        delay(TapTiming.indicationDelay)
        session.a(event)
        holder.pendingPress = event
    }
}
