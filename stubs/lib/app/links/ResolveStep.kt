// Stand-in for the foundation lambda that runs a key command on a TextFieldPreparedSelection (internal).
package app.links

import kotlin.jvm.internal.Ref

class ResolveStep(
    private val command: InputHandler.KeyCommand,
    private val input: InputHandler,
    private val consumed: Ref.BooleanRef,
    private val id: Int,
) : (foundation.PreparedSelection) -> Unit {
    override fun invoke(selection: foundation.PreparedSelection) {}
}
