// Stand-in for compose-ui's KeyEventType reading of a native key event (2 = key down, 1 = key up).
package input

object KeyEventTypes {
    @JvmStatic
    fun type(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
