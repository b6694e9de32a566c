// Stand-in for the library refresh call (i) app/tasks2/SessionRefresher makes on its node (internal).
package app.tasks2

object RefreshCall {
    @JvmStatic
    fun i(owner: app.tasks2.RefreshTarget, cause: Any?) {}
}
