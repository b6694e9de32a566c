/*
 * Runs one of several composition or text-styling steps selected by caseId; the meaning of first,
 * second and third depends on the case. The composable cases read their remembered slots from the
 * Composer in a fixed order and write a new object only when a slot is still Composer.Empty or a
 * key it depends on has changed, so the same objects survive recomposition. Cases 0 and 1 wrap
 * their work in a replace group and return a Modifier. Cases 3 and 4 use no Composer: one releases
 * a mutex, the other applies a typeface span.
 */
package app.links

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import app.actions.ActionCard
import app.image.ComposeComponents
import app.ui.ClipOffer
import app.ui.ComposeBridge
import app.ui.onSurfaceVariant
import app.update.CheckOutcome
import app.update.UpdateUiState

/**
 * Composable body chosen by caseId: 2 content under a layout direction, 5 the "On your clipboard" offer,
 * 6 the "About" section. `second` is
 * the composer and `third` the changed-flags Int.
 */
class ComposeContent(
    val caseId: Int,
    val target: Any?,
    val arg: Any?,
) : (Any?, Any?, Any?) -> Any? {

    @OptIn(InternalComposeApi::class)
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // rememberedValue reads slots by position, so within each case the order and count of
        // rememberedValue/updateRememberedValue pairs must stay the same on every pass; adding one
        // conditionally would shift which object each later read returns.
        when (caseId) {
            0 -> {
                val composer = second as Composer
                composer.startReplaceGroup(-102778667)
                var scopeSlot = composer.rememberedValue()
                val empty = Composer.Empty
                // A slot equal to `empty` has never been written. Writing it once with updateRememberedValue lets
                // later passes reuse the same object.
                if (scopeSlot == empty) {
                    scopeSlot = runtime.OutlinedRuntimeCalls.createCompositionCoroutineScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                var pressSlot = composer.rememberedValue()
                if (pressSlot == empty) {
                    pressSlot = runtime.OutlinedRuntimeCalls.mutableStateOf(null)
                    composer.updateRememberedValue(pressSlot)
                }
                val pressInteraction = pressSlot as MutableState<Any?>
                val callbacks = runtime.OutlinedRuntimeCalls.rememberUpdatedState(target as foundation.SelectionGestureCallbacks, composer)
                val interactionSource = arg as MutableInteractionSource
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The disposer is rebuilt when the interaction source changes, so it always refers
                // to the current source together with the shared pressInteraction state.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = foundation.PressInteractionDisposer(1, pressInteraction, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                runtime.OutlinedRuntimeCalls.disposableEffect(interactionSource, disposeEffect as (Any?) -> Any?, composer)
                val modifier = Modifier
                // The pointer handler is rebuilt whenever the scope instance, the interaction
                // source or the updated callbacks state changes; changedInstance compares the
                // scope by identity.
                val changed = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(callbacks)
                var handler = composer.rememberedValue()
                if (changed || handler == empty) {
                    handler = foundation.SelectionHandlePointerHandler(coroutineScope, pressInteraction, interactionSource, callbacks)
                    composer.updateRememberedValue(handler)
                }
                // pointerInput is keyed on interactionSource, so the pointer input restarts when
                // the source changes.
                val result = modifier.pointerInput(interactionSource, handler as PointerInputEventHandler)
                // Ends the group opened by startReplaceGroup above; each needs a matching endReplaceGroup().
                composer.endReplaceGroup()
                return result
            }

            1 -> {
                val composer = second as Composer
                composer.startReplaceGroup(759876635)
                var targetSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (targetSlot == empty) {
                    // The derived state over target is created on first composition and reused on
                    // later passes.
                    targetSlot = runtime.OutlinedRuntimeCalls.derivedStateOf(target as () -> Any?)
                    composer.updateRememberedValue(targetSlot)
                }
                val targetValue = targetSlot as State<*>
                var animatableSlot = composer.rememberedValue()
                if (animatableSlot == empty) {
                    // The Animatable starts at the Offset the derived state holds on first
                    // composition, and the converter's visibility threshold serves as its
                    // threshold.
                    val packedOffset = (targetValue.value as Offset).packedValue
                    val initial = Offset(packedOffset)
                    val converter = foundation.MagnifierOffsetConverter.vectorConverter
                    val threshold = foundation.MagnifierOffsetConverter.visibilityThreshold
                    val visibilityThreshold = Offset(threshold)
                    animatableSlot = Animatable(initial, converter, visibilityThreshold)
                    composer.updateRememberedValue(animatableSlot)
                }
                val animatable = animatableSlot as Animatable<Offset, AnimationVector2D>
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                if (animatableChanged || effect == empty) {
                    // The effect object is rebuilt only if the animatable instance changes, and it
                    // is launched with Unit as its key.
                    effect = foundation.MagnifierAnimationEffect(targetValue, animatable, null)
                    composer.updateRememberedValue(effect)
                }
                runtime.OutlinedRuntimeCalls.launchedEffect(effect as (Any?, Any?) -> Any?, composer, Unit)
                val animationState = animatable.asState()
                val stateChanged = composer.changed(animationState)
                var valueProvider = composer.rememberedValue()
                if (stateChanged || valueProvider == empty) {
                    // The provider is rebuilt when the animation state object changes. arg
                    // receives the provider and must return a Modifier, which becomes this case's
                    // result.
                    valueProvider = foundation.MagnifierValueProvider(animationState, 0)
                    composer.updateRememberedValue(valueProvider)
                }
                val provider = valueProvider as () -> Any?
                val result = (arg as (Any?) -> Any?).invoke(provider) as Modifier
                composer.endReplaceGroup()
                return result
            }

            2 -> {
                val composer = second as Composer
                val changed = third as Int
                // When shouldExecute returns false the content is skipped and skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Content in arg is composed with LocalLayoutDirection set to the direction
                    // held in target.
                    val provided = LocalLayoutDirection.provides(target as LayoutDirection)
                    ComposeBridge.provide(provided, arg as ComposableLambda, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val updater = coroutines.MutexStandIn.ownerUpdater
                val mutex = target as coroutines.MutexStandIn
                // The mutex owner is cleared through ownerUpdater before unlock is called with a
                // null owner.
                updater.set(mutex, null)
                mutex.unlock(null)
                return Unit
            }

            4 -> {
                val style = first as uitext.SpanStyleStandIn
                val start = second as Int
                val end = third as Int
                val fontFamily = style.fontFamily
                val fontWeight = style.fontWeight
                // Missing style parts get defaults before resolving: a null weight becomes
                // FontWeight.Normal, a null style 0 and a null synthesis 65535.
                val weight = fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = style.fontSynthesis
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
                val resolver = (arg as uitext.ParagraphIntrinsicsStandIn).fontHolder as uitext.TypefaceHolder
                val resolved = (resolver.fontFamilyResolver as uitext.FontResolverStandIn).resolve(fontFamily, weight, styleValue, synthesisValue)
                val typeface: Typeface
                if (resolved !is uitext.ImmutableTypefaceResult) {
                    val previous = resolver.dirtyTracker
                    // Results that are not an immutable typeface are wrapped with the previous holder and stored back on
                    // resolver.dirtyTracker before the typeface is read.
                    val holderValue = (uitext.TypefaceDirtyTracker(resolved, previous).also { resolver.dirtyTracker = it }).typeface
                    typeface = holderValue as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                // target must be a Spannable; the span covers the range from second to third.
                val span = uitext.TypefaceSpanStandIn(1, typeface)
                (target as Spannable).setSpan(
                    span, start, end,
                    33
                )

                return Unit
            }

            5 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(
                        (changed and 0x11) != 16,
                        changed and 1
                    )
                ) {
                    // Case 5 lays out a 28dp gap, the section title, then a full-width row padded
                    // 4dp: album art at size 56, a 16dp gap, a column taking the remaining width
                    // with weight 1, and the action card last.
                    ComposeBridge.spacer(Modifier.height(28.dp), composer)
                    ComposeComponents.SectionText("On your clipboard", null, composer, 6)
                    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowMeasure =
                        ComposeBridge.rowPolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowHash = ComposeBridge.keyHash(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposeBridge.materialize(composer, rowModifier)
                    val nodeFactory = ComposeBridge.nodeFactory()
                    // Each layout node is opened with startReusableNode() and is either created (inserting) or
                    // reused. Measure, locals, hash and modifier are then applied in this order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These setters and nodeFactory are reused for the column node below; each
                    // ComposeBridge.set call applies one value to the node just opened.
                    val applyMeasure = ComposeBridge.setMeasurePolicy()
                    ComposeBridge.set(applyMeasure, composer, rowMeasure)
                    val applyLocals = ComposeBridge.setCompositionLocals()
                    ComposeBridge.set(applyLocals, composer, rowLocals)
                    val applyHash = ComposeBridge.setKeyHash()
                    ComposeBridge.set(applyHash, composer, rowHash)
                    val applyModifier = ComposeBridge.setModifier()
                    ComposeBridge.set(applyModifier, composer, rowMaterialized)
                    val linkState = target as ClipOffer
                    val metadata = linkState.info
                    // A null info passes a null cover to AlbumIcon.
                    ComposeComponents.AlbumIcon(metadata?.cover, 56f, null, null, composer, 48, 12)
                    ComposeBridge.spacer(Modifier.width(16.dp), composer)
                    if (!(1.0f > 0.0f)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight = ComposeBridge.weight(1.0f, true)
                    val columnMeasure =
                        ComposeBridge.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = ComposeBridge.keyHash(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposeBridge.materialize(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeBridge.set(applyMeasure, composer, columnMeasure)
                    ComposeBridge.set(applyLocals, composer, columnLocals)
                    ComposeBridge.set(applyHash, composer, columnHash)
                    ComposeBridge.set(applyModifier, composer, columnMaterialized)
                    val service = linkState.link.service
                    val details = linkState.info
                    // Without info or a title, the title falls back to the service name, for
                    // example "A Foo link" for a service whose displayName is Foo.
                    val title = details?.title ?: "A ${service.displayName} link"
                    val typography = ComposeBridge.typography(composer)
                    val titleStyle = typography.bodyLarge
                    ComposeBridge.text(title, null, 0L, 2, 1, titleStyle, 110590, composer)
                    var subtitle: String? = details?.artistsJoined()
                    // A blank or missing artist string is dropped, so the caption is either
                    // "artists · service" or just the service name; artists "A, B" with service
                    // "S" give "A, B · S".
                    if (subtitle == null || subtitle.isBlank()) {
                        subtitle = null
                    }
                    val caption = listOfNotNull(subtitle, service.displayName).joinToString(
                        " \u00b7 "
                    )
                    val captionStyle = typography.bodyMedium
                    val captionColor = onSurfaceVariant(ComposeBridge.colors(composer))
                    ComposeBridge.text(
                        caption, null, captionColor,
                        2, 1, captionStyle, 110586, composer
                    )
                    // The first endNode() closes the column and the second closes the row.
                    composer.endNode()
                    // The action card is placed in the row after the column closes, which makes it
                    // the row's last child; arg is passed as its first argument.
                    ActionCard.render(arg as () -> Any?, null, false, null, null, null, null, composer, 805306368)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeComponents.SectionText("About", null, composer, 6)
                    val update = target as UpdateUiState
                    // checking takes precedence, so while a check runs any earlier outcome is
                    // ignored. Otherwise Available shows its release's versionName, and any
                    // outcome other than the three named ones, including none, shows the prompt to
                    // check.
                    val label = if (update.checking) {
                        "Checking\u2026"
                    } else {
                        val status = update.outcome
                        if (status is CheckOutcome.Available) {
                            "${status.release.versionName} is ready, tap to update"
                        } else if (status is CheckOutcome.UpToDate) {
                            "Up to date"
                        } else if (status is CheckOutcome.Failed) {
                            "Couldn't check, tap to try again"
                        } else {
                            "Tap to check for updates"
                        }
                    }
                    val context = arg as Context
                    // The row content is built from the update state, the chosen label and the
                    // Context, then wrapped as a composable lambda under a fixed key before going
                    // into the column.
                    val rowContent = SegueLambda(update, label, context, 5)
                    val row = ComposeBridge.lambda(-926966484, rowContent, composer)
                    ComposeComponents.SpacedColumn(6, 0L, composer, listOf(row), null)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The list scope is remembered once and reused, so its entries are cleared on
                    // every pass before target fills them again; without the clear, entries would
                    // pile up across recompositions. drawEntries then renders them with arg.
                    var scopeSlot = composer.rememberedValue()
                    if (scopeSlot == Composer.Empty) {
                        scopeSlot = material3.ListScopeStandIn()
                        composer.updateRememberedValue(scopeSlot)
                    }
                    val listScope = scopeSlot as material3.ListScopeStandIn
                    listScope.entries.clear()
                    (target as (Any?) -> Any?).invoke(listScope)
                    listScope.drawEntries(arg as material3.ListItemScopeStandIn, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

        }
    }
}
