// Stand-in for the library refresh call app/tasks2/SessionRefresher makes on its node (internal).
package app.tasks2

object RefreshCall {
    @JvmStatic
    fun refresh(owner: app.tasks2.RefreshTarget, cause: Any?) {}
}
