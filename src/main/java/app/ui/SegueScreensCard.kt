@file:JvmName("SegueScreensKt")
@file:JvmMultifileClass

package app.ui

import R.ButtonContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import app.image.ComposeComponents
import app.store.Settings
import app.link.SearchSource

/**
 * The convert card: a sheet at the bottom of a dimmed screen; tapping outside it closes. The sheet
 * is ToolbarRow's padded column around [renderLookupState].
 */
@Composable
fun renderSwitchSheet(state: ConvertState, cancel: () -> Unit, openResult: (String) -> Unit, switchTo: (SearchSource) -> Unit) {
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f))
            .clickable(remember { MutableInteractionSource() }, null, onClick = cancel),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Surface(
            Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.safeDrawing).padding(12.dp)
                .clickable(remember { MutableInteractionSource() }, null) {},
            shape = MaterialTheme.shapes.extraLarge,
            tonalElevation = 3.dp,
        ) {
            ToolbarRow(state, cancel, openResult, switchTo).invoke(currentComposer, 0)
        }
    }
}

/**
 * The card's content for each state: the lookup with its progress, the match with its actions and
 * the services to convert to instead, or the failure with Retry and the original link (openResult
 * opens the original for any action on a failure; on a match it opens, copies, shares or searches).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderLookupState(state: ConvertState, cancel: () -> Unit, openResult: (String) -> Unit, switchTo: (SearchSource) -> Unit) {
    // The service of the last lookup, for Retry after a failure.
    val lastTarget = remember { arrayOfNulls<SearchSource>(1) }
    when (state) {
        is LookingState -> {
            lastTarget[0] = state.target
            val song = state.info
            Row(verticalAlignment = Alignment.CenterVertically) {
                ComposeComponents.AlbumIcon(song?.cover, 56f, null, null, currentComposer, 0, 12)
                Spacer(Modifier.width(14.dp))
                Column(Modifier.weight(1f)) {
                    renderStatusLine(
                        song?.title ?: "Looking...",
                        song?.artistsJoined() ?: state.link?.url ?: "",
                        "Finding it on ${state.target.displayName}",
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            LinearProgressIndicator(Modifier.fillMaxWidth())
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = cancel) { label(2) }
            }
        }
        is ReadyState -> {
            val conv = state.conv
            val song = conv.info
            val target = conv.target
            lastTarget[0] = target.service
            Row(verticalAlignment = Alignment.CenterVertically) {
                ComposeComponents.AlbumIcon(song?.cover, 56f, null, null, currentComposer, 0, 12)
                Spacer(Modifier.width(14.dp))
                Column(Modifier.weight(1f)) {
                    renderStatusLine(
                        song?.title ?: target.title ?: conv.source.url,
                        song?.artistsJoined() ?: target.artist ?: "",
                        "${target.service.displayName} · ${target.method}",
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            serviceChips(target.service, switchTo)
            FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                FilledTonalButton(onClick = action(openResult, 2)) { label(8) }
                TextButton(onClick = action(openResult, 3)) { label(3) }
                TextButton(onClick = action(openResult, 4)) { label(4) }
                TextButton(onClick = action(openResult, 0)) { label(5) }
                TextButton(onClick = cancel) { label(6) }
            }
        }
        is FailedState -> {
            Text(state.message, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(12.dp))
            // A failure can come before the card showed the lookup: then Retry uses the chosen service.
            val retryOn = lastTarget[0] ?: ((LocalContext.current as? Activity)?.appOf()?.cache?.settings?.value as? Settings)?.target
            if (state.link != null && retryOn != null) {
                serviceChips(null, switchTo)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (state.link != null) {
                    if (retryOn != null) {
                        TextButton(onClick = { switchTo(retryOn) }) { label(11) }
                    }
                    TextButton(onClick = action(openResult, 1)) { label(7) }
                }
                TextButton(onClick = cancel) { label(6) }
            }
        }
    }
}

/** A song in three lines: its title, its artists and a muted note (the service and the method that found it). */
@Composable
fun renderStatusLine(title: String, subtitle: String, note: String) {
    Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
    if (subtitle.isNotEmpty()) {
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    Text(note, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

// One chip per service a song can be converted to; [current] is marked.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun serviceChips(current: SearchSource?, switchTo: (SearchSource) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (service in SearchSource.entries) {
            if (!service.canBeTarget) continue
            FilterChip(selected = service == current, onClick = { switchTo(service) }, label = { Text(service.label) })
        }
    }
}

// A button label of ButtonContent's kind.
@Composable
private fun RowScope.label(kind: Int) {
    ButtonContent(kind).invoke(this, currentComposer, 0)
}

// The card action ShareAction sends to openResult under its id.
@Suppress("UNCHECKED_CAST")
private fun action(openResult: (String) -> Unit, id: Int) = ShareAction(openResult, id) as () -> Unit
