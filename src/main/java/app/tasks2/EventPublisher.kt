package app.tasks2

class EventPublisher(private val session: s.k_2, private val event: s.m_2) {

    suspend fun publish() {
        session.a(s.n_2(event))
    }
}
