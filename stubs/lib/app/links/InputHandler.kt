// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput (internal): what ActionHandler's key case reads.
package app.links

import androidx.compose.ui.text.input.EditCommand

class InputHandler(
    @JvmField val deadKey: DeadKey,
    @JvmField val pendingFlag: PendingFlag,
    @JvmField val enabled: Boolean,
    @JvmField val lookup: KeyLookup,
    @JvmField val state: TextState,
    @JvmField val value: text.TextFieldValueStandIn,
    @JvmField val offsetMapping: Any?,
    @JvmField val undoManager: UndoManager?,
    private val onValue: (text.TextFieldValueStandIn) -> Unit,
    private val onCommands: (List<EditCommand>) -> Unit,
) {
    class DeadKey(@JvmField var pendingDeadChar: Int?)
    class PendingFlag(@JvmField var cachedX: Any?)
    class KeyCommand(@JvmField val editsText: Boolean)
    fun interface KeyLookup { fun commandFor(event: android.view.KeyEvent): KeyCommand? }
    fun interface TextState { fun layoutResult(): Any? }
    class UndoManager(@JvmField var forceSnapshot: Boolean)

    fun emit(commands: List<EditCommand>) = onCommands(commands)
    fun onValueChange(value: text.TextFieldValueStandIn) = onValue(value)
}
