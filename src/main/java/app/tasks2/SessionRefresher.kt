/*
 * Calls RefreshCall.refresh with the owner and a null second argument.
 */
package app.tasks2

class SessionRefresher(private val owner: RefreshTarget) {

    suspend fun refresh() {
        app.tasks2.RefreshCall.refresh(owner, null)
    }
}
