// Stand-in for foundation's internal TapIndicationDelay (the view configuration's tap timeout) that app/tasks2 waits before showing a press.
package app.tasks2

import android.view.ViewConfiguration

object TapTiming {
    val indicationDelay: Long = ViewConfiguration.getTapTimeout().toLong()
}
