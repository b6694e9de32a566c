package app.tasks2

class ItemRunner(private val session: s.k_2, private val item: s.i_2) {

    suspend fun run() {
        session.a(item)
    }
}
