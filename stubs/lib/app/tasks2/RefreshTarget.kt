// Stand-in for the library node app/tasks2/SessionRefresher refreshes (internal).
package app.tasks2

class RefreshTarget
