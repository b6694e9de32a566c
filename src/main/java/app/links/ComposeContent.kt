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
        when (caseId) {
            2 -> {
                val composer = second as Composer
                val changed = third as Int
                // When shouldExecute returns false the content is skipped and skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val provided = LocalLayoutDirection.provides(target as LayoutDirection)
                    ComposeBridge.provide(provided, arg as ComposableLambda, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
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
                    // With no metadata or title, the fallback reads "A <service> link".
                    val title = details?.title ?: "A ${service.displayName} link"
                    val typography = ComposeBridge.typography(composer)
                    val titleStyle = typography.bodyLarge
                    ComposeBridge.text(title, null, 0L, 2, 1, titleStyle, 110590, composer)
                    var subtitle: String? = details?.artistsJoined()
                    // A blank subtitle counts as absent, so the caption does not start with an
                    // empty part before " · ".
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
                    // The checking state takes priority over any stored status.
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
                    val rowContent = SegueLambda(update, label, context, 5)
                    val row = ComposeBridge.lambda(-926966484, rowContent, composer)
                    ComposeComponents.SpacedColumn(6, 0L, composer, listOf(row), null)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> return Unit
        }
    }
}
