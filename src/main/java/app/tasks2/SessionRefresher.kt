package app.tasks2

class SessionRefresher(private val owner: RefreshTarget) {

    suspend fun refresh() {
        g2.f_2.i(owner, null)
    }
}
