/*
 * Renders the home and settings screens with Compose, reaching the app's SegueStore through the
 * application object. renderHomeScreen collects the settings, history and update flows. It also
 * keeps which screen is shown in saveable state and passes all of these to HomeAnimatedContent.
 * Settings rows send changes to the store as ToggleEvent or EventDispatcher objects, and the
 * history count row calls store.clear directly. lookUpClip runs outside composition: it resolves a
 * copied link and updates the activity's pending offer only while that offer still stands. The
 * icons are vector paths built lazily on first use.
 */
@file:JvmName("SegueScreensKt")
@file:JvmMultifileClass

package app.ui

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.ComposeComponents
import app.image.PermissionDialogs
import app.link.MusicLink
import app.store.HistoryItem
import app.store.SegueStore
import app.store.Settings
import app.update.UpdateManager
import app.update.UpdateUiState
import com.solnora.segue.App
import com.solnora.segue.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The home and settings half of the screens facade: the home panel (link field, clipboard offer, history) and
 * the settings screen behind the header button. The Java list builders (RecentSongsList, HomeScreenContent
 * and their row lambdas) call back into these.
 */

/** The App behind [this] activity; it holds the store and the resolver graph. */
fun Activity.appOf(): App = application as App

/**
 * Goes through applicationContext, so an activity or any other context of this app works; it
 * throws ClassCastException if the application is not App.
 */
private fun Context.store(): SegueStore = (applicationContext as App).cache

/** Home, or settings while the header button's target is shown; back returns home. Update dialogs show over both. */
@Composable
fun renderHomeScreen(offer: ClipOffer?, verified: Set<*>?, onOpenClip: () -> Unit) {
    val store = LocalContext.current.store()
    // collectAsState subscribes while this call stays composed, and each new value recomposes
    // whatever reads it.
    val settings = store.settingsFlow.collectAsState()
    val history = store.historyFlow.collectAsState()
    // Update state comes from UpdateManager directly, not from the store, so its dialogs follow it
    // on either screen.
    val update = UpdateManager.state.collectAsState()
    // Keyed on store, the effect runs when first composed and again only if a different store
    // appears, not on each recomposition; getHistory runs on the IO dispatcher and its return
    // value is dropped, so the rows come from historyFlow.
    LaunchedEffect(store) { withContext(Dispatchers.IO) { store.getHistory() } }
    // rememberSaveable keeps the current screen across rotation and process recreation; "home" is
    // the only value this function tests.
    val screen = rememberSaveable { mutableStateOf("home") }
    // Enabled only away from home, so on home the back press reaches the activity as usual.
    BackHandler(screen.value != "home") { screen.value = "home" }
    // The screen state itself is passed on so the content can switch it; each change of
    // screen.value animates from the old screen to the new one.
    AnimatedContent(screen.value, label = "screen") { key ->
        HomeAnimatedContent(onOpenClip, settings, history, screen, update as State<*>, verified, offer)
            .invoke(this, key, currentComposer, 0)
    }
    // The update dialogs (an update to install, its permission, what's new) over either screen.
    PermissionDialogs.dialogForState(update.value, currentComposer, 0)
}

/** The home panel: header, link field, setup banner, clipboard offer and the history by day. */
@Composable
fun renderHomePanel(settings: Settings, history: List<*>, offer: ClipOffer?, verified: Set<*>?, onOpenClip: () -> Unit, onSettings: () -> Unit) {
    // Read here during composition, because the list-building lambda that receives it is not
    // composable.
    val context = LocalContext.current
    // Plain remember: the typed link survives recomposition but not rotation; the builder gets the
    // state itself so it can both read and write it.
    val text = remember { mutableStateOf("") }
    val content = RecentSongsList(settings, verified, offer, history, onSettings, context, text, onOpenClip)
    // The builder is a plain function object, so it is cast to LazyColumn's LazyListScope receiver
    // type; the unchecked cast would fail only when LazyColumn calls it.
    @Suppress("UNCHECKED_CAST")
    LazyColumn(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing).padding(horizontal = 20.dp), content = content as LazyListScope.() -> Unit)
}

/** The settings screen: target, link taps, links, history and about; its header goes back. */
@Composable
fun renderSettingsScreen(settings: Settings, historyCount: Int, verified: Set<*>?, update: UpdateUiState, onBack: () -> Unit) {
    val context = LocalContext.current
    // Same pattern as the home panel: a builder object gets the store and this composition's
    // context, then becomes the LazyColumn's content with the same insets and side padding.
    val content = HomeScreenContent(onBack, settings, context.store(), verified, context, historyCount, update)
    @Suppress("UNCHECKED_CAST")
    LazyColumn(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing).padding(horizontal = 20.dp), content = content as LazyListScope.() -> Unit)
}

/** One history row: cover, title, artist and where it opened. */
@Composable
fun renderHistoryRow(item: HistoryItem, onClick: () -> Unit) {
    // clickable comes before padding, so the 8 dp above and below the row are part of the touch
    // target.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        ComposeComponents.AlbumIcon(item.cover, 48f, null, null, currentComposer, 48, 12)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            // A song with a blank title shows its source link instead.
            Text(item.title.ifBlank { item.sourceUrl }, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Blank parts are dropped before joining, so artist A with label B reads "A · B", no
            // artist gives just "B", and neither gives an empty caption line.
            val caption = listOf(item.artist, item.openedIn.label).filter { it.isNotBlank() }.joinToString(" \u00b7 ")
            Text(caption, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Shown instead of the day groups while the history is empty. */
val emptyHistoryText: @Composable LazyItemScope.() -> Unit = {
    Text("Songs you open show up here", Modifier.padding(vertical = 24.dp), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** The home header's button content: settings. */
val settingsButtonContent: @Composable () -> Unit = { Icon(settingsIcon, "Settings") }

/** The settings header's button content: back. */
val backButtonContent: @Composable () -> Unit = { Icon(backIcon, "Back") }

/** The clipboard offer's action. */
val clipActionContent: @Composable RowScope.() -> Unit = { Text("Open") }

/** A day group's title in the history. */
@Composable
fun renderDayHeader(label: String) {
    ComposeComponents.SectionText(label, null, currentComposer, 0)
}

/** Asks to let Segue open music links until dismissed or open.spotify.com is approved. */
@Composable
fun renderSetupBanner(verified: Set<*>?) {
    // Captured here because the button callbacks below are not composable and cannot read
    // LocalContext.
    val context = LocalContext.current
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text("Open music links with Segue", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(4.dp))
            // Counts verified hosts found in LinkOpener.musicHosts; a null set counts as 0, so the
            // text reads "0 approved so far".
            val approved = verified?.count { it in LinkOpener.musicHosts } ?: 0
            Text(
                "Approve the music links in Segue's \"Open by default\" settings, and turn them off for the Spotify app. " +
                    "$approved approved so far.",
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Dismiss is sent to the store as a settings event rather than held in local state
                // here.
                TextButton({ context.store().updateSettings(ToggleEvent(4, true)) }) { Text("Dismiss") }
                // Opens the system settings page for this app's own package.
                TextButton({ LinkOpener.openAppSettings(context, context.packageName) }) { Text("Set up") }
            }
        }
    }
}

/** The "When I tap a link" rows (variants 0 to 2) and the history switch (variant 3). */
@Composable
fun renderLinkTapRow(store: SegueStore, settings: Settings, variant: Int) {
    // Any variant other than 0, 1 or 2 falls to the else branch and renders the history switch.
    when (variant) {
        0 -> {
            // The two rows form one choice: both send ToggleEvent 3, true for opening at once and
            // false for the card, and each trailing BannerToggle gets its own index.
            ListItem(
                headlineContent = { Text("Open right away") },
                supportingContent = { Text("Converted songs open in ${settings.target.label}") },
                trailingContent = { BannerToggle(settings, 0).invoke(currentComposer, 0) },
                modifier = Modifier.clickable { store.updateSettings(ToggleEvent(3, true)) },
            )
            ListItem(
                headlineContent = { Text("Show a card first") },
                supportingContent = { Text("Open, copy or share from a card") },
                trailingContent = { BannerToggle(settings, 1).invoke(currentComposer, 0) },
                modifier = Modifier.clickable { store.updateSettings(ToggleEvent(3, false)) },
            )
        }
        // The index given to EventDispatcher picks the setting; the three switches here use 0, 1
        // and 3.
        1 -> switchRow("YouTube fallback", "YT Music matches open as YouTube links", settings.youtubeFallback, EventDispatcher(store, 0))
        2 -> switchRow("Check the clipboard", "Offer a music link you copied", settings.checkClipboard, EventDispatcher(store, 1))
        else -> switchRow("Keep history", "Turning it off deletes history and caches", settings.keepHistory, EventDispatcher(store, 3))
    }
}

@Composable
private fun switchRow(title: String, subtitle: String, checked: Boolean, onChange: EventDispatcher) {
    // The switch and a tap anywhere on the row both send a new value; the row sends !checked from
    // the value it was composed with, matching what the switch would send.
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(subtitle) },
        trailingContent = { Switch(checked, { onChange.invoke(it) }) },
        modifier = Modifier.clickable { onChange.invoke(!checked) },
    )
}

/** How many songs the history holds, with a button that empties it and the caches. */
@Composable
fun renderHistoryCount(count: Int, store: SegueStore) {
    // Singular only for exactly 1, so 0 reads "0 songs in history"; Clear is disabled at 0, so its
    // click runs only when there is something to clear.
    ListItem(
        headlineContent = { Text(if (count == 1) "1 song in history" else "$count songs in history") },
        trailingContent = { TextButton({ store.clear() }, enabled = count > 0) { Text("Clear") } },
    )
}

/** How many music hosts Segue may open. */
@Composable
fun renderLinkCount(count: Int) {
    // Same rule as the history count: only a count of 1 drops the plural.
    ListItem(
        headlineContent = { Text(if (count == 1) "1 music site opens in Segue" else "$count music sites open in Segue") },
        supportingContent = { Text("Approved in Android's \"Open by default\" settings") },
    )
}

/** A row with a button to an app's "Open by default" settings. */
@Composable
fun renderSettingsLinkRow(title: String, subtitle: String, button: String, onClick: () -> Unit) {
    // The button is the only tap target; unlike the switch rows, the row itself is not clickable.
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(subtitle) },
        trailingContent = { TextButton(onClick) { Text(button) } },
    )
}

/** Segue's row: its button opens Segue's own "Open by default" settings (ContextTask 4). */
@Composable
fun renderOwnLinksRow(settings: Settings) {
    // Captured during composition for the click lambda, which runs outside it.
    val context = LocalContext.current
    renderSettingsLinkRow("Segue", "Add the music sites, so their links open in ${settings.target.label}", "Open") { ContextTask(context, 4).invoke() }
}

/** The link field's trailing button: paste from the clipboard while empty, else clear. */
fun linkFieldTrailing(context: Context, text: MutableState<String>): @Composable () -> Unit = {
    if (text.value.isEmpty()) {
        // Pastes the trimmed clipboard text; when readClipboardText returns null the field stays
        // empty and nothing else happens.
        TextButton({ LinkOpener.readClipboardText(context)?.let { text.value = it.trim() } }) { Text("Paste") }
    } else {
        // The lambda reads text.value, so clearing it swaps this button back to Paste on the next
        // recomposition.
        TextButton({ text.value = "" }) { Text("Clear") }
    }
}

/** The link field's label and placeholder. */
val linkFieldLabel: @Composable () -> Unit = { Text("Paste a music link") }
val linkFieldPlaceholder: @Composable () -> Unit = { Text("https://open.spotify.com/track/\u2026") }

/** Writes the offered link as last_clip, then looks up its song for the offer while it is still shown. */
suspend fun lookUpClip(activity: MainActivity, link: MusicLink) {
    // Runs in a coroutine, not in composition, so it reaches the App through the activity rather
    // than LocalContext.
    val app = activity.appOf()
    // Saved with apply, which writes in the background, before the lookup, so the link is recorded
    // even when resolving fails.
    app.cache.prefs.edit().putString("last_clip", link.url).apply()
    // resolveLink runs on the IO dispatcher; any exception is caught by runCatching and, like a
    // null result, ends the call with the offer left as it was.
    val info = runCatching { withContext(Dispatchers.IO) { app.getGraph().resolveLink(null, link) } }.getOrNull() ?: return
    // Only a still-shown offer for the same link is replaced: if it was dismissed or a newer link
    // was offered while resolving, the result is dropped.
    if ((activity.pendingLink.value as ClipOffer?)?.link == link) {
        activity.pendingLink.value = ClipOffer(link, info)
    }
}

/**
 * Builds a 24 by 24 dp icon whose viewport is also 24 units, so path coordinates map to dp; Icon
 * draws the black fill with its own tint.
 */
private fun icon(name: String, path: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black)).build()

/**
 * Built on first read and cached by lazy, which synchronizes by default, so the path is assembled
 * once per process.
 */
val settingsIcon: ImageVector by lazy {
    icon("Rounded.Settings") {
        moveTo(19.5f, 12f); curveToRelative(0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f); lineToRelative(1.86f, -1.41f)
        curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f); lineToRelative(-1.87f, -3.23f)
        curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f); lineToRelative(-2.15f, 0.91f)
        curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f); lineToRelative(-0.29f, -2.31f)
        curveTo(14.8f, 2.38f, 14.37f, 2f, 13.87f, 2f); horizontalLineToRelative(-3.73f)
        curveTo(9.63f, 2f, 9.2f, 2.38f, 9.14f, 2.88f); lineToRelative(-0.29f, 2.31f)
        curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f); lineTo(5.53f, 4.96f)
        curveToRelative(-0.46f, -0.2f, -1f, -0.02f, -1.25f, 0.42f); lineTo(2.41f, 8.62f)
        curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f); lineToRelative(1.86f, 1.41f)
        curveToRelative(-0.02f, 0.22f, -0.03f, 0.44f, -0.03f, 0.67f); reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f)
        lineToRelative(-1.86f, 1.41f); curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f)
        lineToRelative(1.87f, 3.23f); curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f)
        lineToRelative(2.15f, -0.91f); curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f)
        lineToRelative(0.29f, 2.31f); curveTo(9.2f, 21.62f, 9.63f, 22f, 10.13f, 22f); horizontalLineToRelative(3.73f)
        curveToRelative(0.5f, 0f, 0.93f, -0.38f, 0.99f, -0.88f); lineToRelative(0.29f, -2.31f)
        curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f); lineToRelative(2.15f, 0.91f)
        curveToRelative(0.46f, 0.2f, 1f, 0.02f, 1.25f, -0.42f); lineToRelative(1.87f, -3.23f)
        curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f); lineToRelative(-1.86f, -1.41f)
        curveToRelative(0.03f, -0.23f, 0.04f, -0.45f, 0.04f, -0.68f); close()
        moveTo(12.04f, 15.5f); curveToRelative(-1.93f, 0f, -3.5f, -1.57f, -3.5f, -3.5f)
        reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f); reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f)
        reflectiveCurveToRelative(-1.57f, 3.5f, -3.5f, 3.5f); close()
    }
}

/**
 * Same lazy, once-per-process construction as settingsIcon.
 */
val backIcon: ImageVector by lazy {
    icon("Rounded.ArrowBack") {
        moveTo(19f, 11f); horizontalLineTo(7.83f); lineToRelative(4.88f, -4.88f)
        curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0f, -1.42f); curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
        lineToRelative(-6.59f, 6.59f); curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f)
        lineToRelative(6.59f, 6.59f); curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
        curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f); lineTo(7.83f, 13f); horizontalLineTo(19f)
        curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f); reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f); close()
    }
}

/**
 * Built lazily like the icons above, in the same 24-unit space.
 */
val checkIcon: ImageVector by lazy {
    icon("Rounded.Check") {
        moveTo(8.79f, 15.88f); lineTo(5.32f, 12.41f); curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
        curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f); lineToRelative(4.18f, 4.18f)
        curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f); lineTo(20.08f, 7.42f)
        curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f); curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
        lineTo(8.79f, 15.88f); close()
    }
}

/**
 * Built lazily; its path has two closed subpaths, each started by moveTo.
 */
val checkCircleIcon: ImageVector by lazy {
    icon("Rounded.CheckCircle") {
        moveTo(12f, 2f); curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f); reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
        reflectiveCurveToRelative(10f, -4.48f, 10f, -10f); reflectiveCurveTo(17.52f, 2f, 12f, 2f); close()
        moveTo(9.29f, 16.29f); lineTo(5.7f, 12.7f); curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0f, -1.41f)
        curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0f); lineTo(10f, 14.17f); lineToRelative(6.88f, -6.88f)
        curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0f); curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0f, 1.41f)
        lineToRelative(-7.59f, 7.59f); curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0f); close()
    }
}

/**
 * Built lazily; two closed subpaths, each begun by moveTo, are filled together.
 */
val updateIcon: ImageVector by lazy {
    icon("Rounded.SystemUpdate") {
        moveTo(12f, 16f); lineToRelative(-4f, -4f); horizontalLineToRelative(3f); verticalLineTo(4f); horizontalLineToRelative(2f)
        verticalLineToRelative(8f); horizontalLineToRelative(3f); close()
        moveTo(5f, 18f); horizontalLineToRelative(14f); verticalLineToRelative(2f); horizontalLineTo(5f); close()
    }
}
