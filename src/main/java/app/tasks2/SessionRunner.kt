package app.tasks2

class SessionRunner(private val session: s.k_2, private val item: s.h_2) {

    suspend fun run() {
        session.a(item)
    }
}
