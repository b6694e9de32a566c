/*
 * Dispatches one call to one of several unrelated behaviours selected by caseId, each reading the
 * bound receiver as the type that case needs: committing typed characters or key commands to a
 * text input, starting a drag, registering a listener, forwarding a completion failure, acting on
 * a conversion screen's result or re-resolving its link, and toggling a clickable node's
 * interactions. Cases share no state with each other and touch only their receiver and argument.
 * Several cases hand work to coroutines launched on the receiver node's scope.
 */
package app.links

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.SystemClock
import android.view.KeyCharacterMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.CommitTextCommand
import app.link.MusicLink
import kotlin.jvm.internal.FunctionReferenceImpl
import foundation.CancelPressCoroutine
import foundation.ClickableNode
import foundation.DragLocalKey
import foundation.DragLocalValue
import foundation.DragNode
import foundation.DragStart
import foundation.DragStartCoroutine
import foundation.EndHoverCoroutine
import foundation.NodeLocals
import foundation.PreparedSelection
import androidx.compose.foundation.interaction.PressInteraction
import input.KeyEventTypes
import runtime.CompletionFailureHandler
import runtime.ListenerHolder
import text.TextFieldValueStandIn
import text.TextRanges
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.link.SearchSource
import app.search.SearchUtils
import app.store.Settings
import app.ui.FailedState
import app.ui.LinkOpener
import app.ui.LookingState
import app.ui.ReadyState
import app.timing.Tracer
import app.ui.ConvertState
import app.ui.UptimeMillisGetter
import app.ui.appOf
import com.solnora.segue.ConvertActivity

/**
 * Function reference whose body is chosen by [caseId]; the bound receiver is the inherited field `receiver`.
 */
class ActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Each case casts `arg` and the receiver to the types that case needs, so a caseId paired
     * with the wrong receiver fails with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        // Any caseId other than 0 to 5, including negative ones, falls to the final branch, which
        // treats the receiver as a ClickableNode.
        when (caseId) {
            0 -> {
                // Case 0 returns a Boolean telling whether the key event was handled, either as
                // typed text or as a key command.
                val keyEvent = (arg as KeyEvent).nativeKeyEvent
                val input = receiver as InputHandler
                // Only key-down events (action 0) whose Unicode character is not a control
                // character can produce text; every other event leaves command null and goes to
                // the key-command path below.
                val command: CommitTextCommand?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKey = input.deadKey
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // Remember the accent and wait for the next key to combine with it
                        deadKey.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        // A non-accent key that follows a stored accent always consumes that
                        // accent. getDeadChar returns 0 when the pair has no combined form, and
                        // then only the plain character is committed while the accent is dropped.
                        val pendingDeadChar = deadKey.pendingDeadChar
                        if (pendingDeadChar != null) {
                            deadKey.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint yields one or two chars, so a supplementary character is
                        // committed whole; a newCursorPosition of 1 puts the cursor after the
                        // inserted text.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        command = CommitTextCommand(text, 1)
                    } else {
                        command = null
                    }
                } else {
                    command = null
                }
                val pendingFlag = input.pendingFlag
                val enabled = input.enabled
                val handled: Boolean
                // Typed text is applied only when the input is enabled. A disabled input reports
                // such a key as unhandled and does not fall through to the key-command lookup.
                if (command != null) {
                    if (enabled) {
                        input.emit(listOf(command))
                        // pendingFlag is the same object the key-command path passes into
                        // PreparedSelection, so clearing cachedX here affects later key commands.
                        pendingFlag.cachedX = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else {
                    // Only events that KeyEventTypes classifies as type 2 are looked up as
                    // commands.
                    if (KeyEventTypes.type(keyEvent) == 2) {
                        val keyCommand = input.lookup.commandFor(keyEvent)
                        // A command that edits text is refused on a disabled input, while one with
                        // editsText false still runs.
                        if (keyCommand != null && (!keyCommand.editsText || enabled)) {
                            // consumed starts true and is handed to ResolveStep; whatever value it
                            // holds after the step runs becomes the return value.
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            val step = ResolveStep(keyCommand, input, consumed, 3)
                            val layout = input.state.layoutResult()
                            val value = input.value
                            val offsetMapping = input.offsetMapping
                            // The step receives this PreparedSelection, built from the current
                            // value, offset mapping, layout and pendingFlag; its selection and
                            // text are read back afterwards.
                            val selection = PreparedSelection(value, offsetMapping, layout, pendingFlag)
                            step(selection)
                            // onValueChange fires only when the step changed the selection or the
                            // text, so a command that leaves both as they were produces no value
                            // update.
                            if (!TextRanges.equalsPacked(selection.selection, value.selection) || selection.text != value.text) {
                                val selectionRange = selection.selection
                                val updated = TextFieldValueStandIn.copy(value, selection.text, selectionRange, 4)
                                input.onValueChange(updated)
                            }
                            // forceSnapshot is set whenever a command ran, whether or not the
                            // value changed.
                            val undoManager = input.undoManager
                            if (undoManager != null) {
                                undoManager.forceSnapshot = true
                            }
                            handled = consumed.element
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                }
                return handled
            }

            1 -> {
                // Case 1 reads the drag position as the Offset's packed Long. With no
                // DragLocalValue in the node's locals nothing is launched; otherwise the drag
                // start runs in a coroutine on the node's scope after invoke returns.
                val position = (arg as Offset).packedValue
                val node = receiver as DragNode
                val local = NodeLocals.currentValueOf(node, DragLocalKey.local) as DragLocalValue?
                if (local != null) {
                    val onStart = DragStart(node, position)
                    node.coroutineScope().launch(block = DragStartCoroutine(node, position, local, onStart, null))
                }
                return Unit
            }

            2 -> {
                // Cases 2 and 3 only forward the argument: case 2 adds the listener to the
                // holder's listeners and case 3 passes the throwable to handleCompletionFailure.
                val listener = arg as (Any?) -> Any?
                (receiver as ListenerHolder).listeners.add(listener)
                return Unit
            }

            3 -> {
                val cause = arg as Throwable
                (receiver as CompletionFailureHandler).handleCompletionFailure(cause)
                return Unit
            }

            4 -> {
                val action = arg as String
                val activity = receiver as ConvertActivity
                // Case 4 acts on the current screen state; the cast throws if the value is not a
                // ConvertState. Only ReadyState and FailedState react, and any action string other
                // than the four below does nothing.
                val state = activity.state.value as ConvertState
                if (state is ReadyState) {
                    val result = state.conv
                    val target = result.target
                    when (action) {
                        "search" -> {
                            val metadata = result.info
                            // Search needs metadata; with none the action is ignored and the
                            // activity stays open.
                            if (metadata != null) {
                                LinkOpener.openLinkTarget(
                                    activity,
                                    SearchUtils.buildSearchUrl(target.service, metadata, "app search", target.openWith)
                                )
                                activity.closeActivity()
                            }
                        }

                        "copy" -> {
                            val text: String
                            // A target URL starting with this scheme prefix is replaced by the
                            // source link's URL; any other target URL is copied as is. Copying
                            // does not close the activity.
                            if (target.url.startsWith("spotify:")) {
                                text = result.source.url
                            } else {
                                text = target.url
                            }
                            val systemService = activity.getSystemService("clipboard")
                            (systemService as ClipboardManager).setPrimaryClip(
                                ClipData.newPlainText("Song link", text))
                        }

                        "open" -> {
                            if (action == "open") {
                                LinkOpener.openLinkTarget(activity, target)
                                activity.closeActivity()
                            }
                        }

                        "share" -> {
                            // Share picks its text the same way as copy, then opens the system
                            // chooser for a plain-text SEND intent with FLAG_ACTIVITY_NEW_TASK
                            // added; the activity is not closed.
                            val text: String
                            if (target.url.startsWith("spotify:")) {
                                text = result.source.url
                            } else {
                                text = target.url
                            }
                            activity.startActivity(
                                Intent.createChooser(
                                    Intent("android.intent.action.SEND")
                                        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                                    null).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                } else if (state is FailedState) {
                    val link = state.link
                    if (link != null) {
                        val service = link.service
                        // The service is passed as a fallback only when it reports hasApp;
                        // otherwise openUrl receives null.
                        val fallback = if (service.hasApp) service else null
                        LinkOpener.openUrl(
                            activity, link.url, fallback)
                    }

                    // In the failed state the activity closes even when there is no link to open.
                    activity.closeActivity()
                }
                return Unit
            }

            5 -> {
                val service = arg as SearchSource
                val activity = receiver as ConvertActivity
                val state = activity.state.value as ConvertState
                // Case 5 resolves the current link again with the chosen SearchSource. ReadyState
                // supplies its conversion's source link, not its target; LookingState and
                // FailedState supply their own link, which may be null; any other ConvertState
                // throws NoWhenBranchMatchedException.
                val link: MusicLink?
                if (state is ReadyState) {
                    link = state.conv.source
                } else if (state is LookingState) {
                    link = state.link
                } else {
                    if (state !is FailedState) throw NoWhenBranchMatchedException()
                    link = state.link
                }

                // With a null link nothing changes. Otherwise cardShown is set before resolve is
                // called, and the Tracer starts at the current uptime with UptimeMillisGetter for
                // later readings.
                if (link != null) {
                    activity.cardShown = true
                    val youtubeFallback = (activity.appOf().cache.settings.value as Settings).youtubeFallback
                    val uptimeMillis = SystemClock.uptimeMillis()
                    @Suppress("UNCHECKED_CAST")
                    activity.resolve(link, service, youtubeFallback, Tracer(uptimeMillis, UptimeMillisGetter.INSTANCE as () -> Long))
                }

                return Unit
            }

            else -> {
                val enabled = arg as Boolean
                val node = receiver as ClickableNode
                // Enabling only calls initializeInteractions. Disabling, when an interaction
                // source exists, launches a cancel for every stored press and an end for any
                // hover; pressMap and hoverInteraction are then cleared whether or not a source
                // exists.
                if (enabled) {
                    node.initializeInteractions()
                } else {
                    val interactionSource = node.interactionSource
                    val pending = node.pressMap
                    if (interactionSource != null) {
                        val values = pending.values
                        val metadata = pending.metadata
                        // lastIndex is the last group scanned; metadata with fewer than two words
                        // makes it negative, and the walk is skipped.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            // Walk every occupied slot of the map's control-byte groups
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // A group whose word fails this mask test is skipped without
                                // checking its slots.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // slotCount is 8 for every group before lastIndex and 7 at
                                    // lastIndex. With lastIndex 5, group 2 gives (2-5).inv() = 2,
                                    // whose sign bit is 0, so 8; group 5 gives (0).inv() = -1,
                                    // sign bit 1, so 7.
                                    val slotCount = 8 - (group - lastIndex).inv().ushr(31)
                                    for (slot in 0 until slotCount) {
                                        // A slot whose low byte is below 128 is occupied, and its
                                        // value sits at index group*8+slot, so slot 3 of group 2
                                        // reads values[19]. The word is then shifted right by
                                        // eight bits to bring the next slot's byte down.
                                        if ((word and 0xffL) < 128L) {
                                            val interaction = values[(group shl 3) + slot] as PressInteraction.Press
                                            node.coroutineScope().launch(block = CancelPressCoroutine(node, interaction, null))
                                        }
                                        word = word shr 8
                                    }
                                    // Only the final group has fewer than 8 slots, so scanning it
                                    // ends the walk.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                } else {
                                    group++
                                }
                            }
                        }

                        val hoverInteraction = node.hoverInteraction
                        if (hoverInteraction != null) {
                            node.coroutineScope().launch(
                                block = EndHoverCoroutine(node, hoverInteraction, null))
                        }
                    }

                    pending.clear()
                    node.hoverInteraction = null
                }
                return Unit
            }
        }
    }
}
