// Stand-in for compose-ui's popup layout as app/window/WindowPositionWatcher polls it: attachment, last location, anchor view and the move callback (internal).
package app.window

import android.view.View

class WindowView(val anchor: View) {
    val isAttachedToWindow: Boolean get() = anchor.isAttachedToWindow
    val lastLocation = IntArray(2)

    fun onWindowMoved() {}
}
