package app.tasks2

class EventDispatcher(private val session: s.k_2, private val event: s.m_2) {

    suspend fun dispatch() {
        session.a(event)
    }
}
