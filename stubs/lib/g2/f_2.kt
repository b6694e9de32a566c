// Stand-in for the library refresh call (i) app/tasks2/SessionRefresher makes on its node (internal).
package g2

object f_2 {
    @JvmStatic
    fun i(owner: app.tasks2.RefreshTarget, cause: Any?) {}
}
