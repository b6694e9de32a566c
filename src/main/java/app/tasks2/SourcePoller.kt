package app.tasks2

import kotlinx.coroutines.Job

class SourcePoller(private val source: Job, private val timeout: Long, private val session: s.k_2) {

    suspend fun poll() {
        // Nothing is emitted until the source job has finished.
        source.join()
        val event = s.m_2(timeout)
        val holder = s.n_2(event)
        // The event is sent before its holder, so receivers see them in that order.
        session.a(event)
        session.a(holder)
    }
}
