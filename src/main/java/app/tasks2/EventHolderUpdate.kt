package app.tasks2

import kotlinx.coroutines.delay

class EventHolderUpdate(private val session: s.k_2, private val event: s.m_2, private val holder: PressHolder) {

    suspend fun update() {
        // A cancellation during this delay sends nothing and leaves press unset.
        delay(TapTiming.indicationDelay)
        session.a(event)
        holder.press = event
    }
}
