// Stand-in for foundation's magnifier node as app/tasks2/PlayerUpdater reads it: its draw signals and the platform magnifier handle (internal).
package app.tasks2

import kotlinx.coroutines.channels.Channel

class MagnifierOwner {
    var drawSignals: Channel<Unit>? = null
    var magnifier: Handle? = null

    class Handle(val widget: Any)
}
