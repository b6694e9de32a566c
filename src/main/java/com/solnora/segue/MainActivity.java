/*
 * Hosts the app's Compose UI and exposes two observable states: the link offered from the
 * clipboard and the set of approved link domains. onResume reads the approved hosts from the
 * system's domain-verification state on Android 12 and later. It also starts an install that is
 * Ready and waiting, resets an Installing status to Idle when UpdateManager.installPending is set,
 * and launches a background panel coroutine. When the window gains focus and clipboard checking is
 * on, the first media link in the clipboard is offered unless it was seen before. openClip then
 * turns that offer into a share intent.
 */
package com.solnora.segue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Intent;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import ui.compose.ComposeViewInstaller;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.link.MediaLinkParser;
import app.link.MusicLink;

import app.store.HistoryItem;
import app.store.Settings;

import app.search.SearchUtils;

import app.tasks.TaskRunner;

import app.ui.ClipLinkCoroutine;
import app.ui.ClipOffer;
import app.ui.ClipboardCheckCoroutine;
import app.ui.LinkOpener;
import app.ui.MainScreen;
import app.ui.OpenPanelCoroutine;
import app.ui.SegueScreensKt;

import app.update.UpdateInstaller;
import app.update.UpdateApk;
import app.update.UpdateManager;
import app.update.UpdateStatus;
import app.update.UpdateUiState;

public final class MainActivity extends ComponentActivity {
    /**
     * Holds the current ClipOffer or null; onWindowFocusChanged sets it, openClip clears it, and
     * its URL is compared so the same link is not offered twice.
     */
    public final MutableState pendingLink = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Null when the API level is below 31, the lookup fails or no user state exists; otherwise the
     * set of host names whose state is selected or verified.
     */
    public final MutableState verifiedDomains = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConvertActivity.coldStart = false;
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        MainScreen content = new MainScreen(this, 0);
        ComposeViewInstaller.setContent(this, new ComposableLambdaImpl(1720586688, true, content));
        // Posting to the decor view queues the task on the main thread, so it runs after onCreate
        // returns rather than inside it.
        getWindow().getDecorView().post(new TaskRunner(11, this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the running activity can still ask for the update screen.
        UpdateManager.showUpdateIfRequested(this, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stays null below API 31, so the UI gets no domain information there.
        Set verified = null;
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                DomainVerificationManager dvm = getSystemService(DomainVerificationManager.class);
                DomainVerificationUserState state = dvm.getDomainVerificationUserState(getPackageName());
                if (state != null) {
                    // Keep only the hosts that are selected or verified.
                    LinkedHashMap<String, Integer> approved = new LinkedHashMap<>();
                    for (Map.Entry<String, Integer> entry : state.getHostToStateMap().entrySet()) {
                        Integer hostState = entry.getValue();
                        if (hostState != null && (hostState.intValue() == DomainVerificationUserState.DOMAIN_STATE_SELECTED || hostState.intValue() == DomainVerificationUserState.DOMAIN_STATE_VERIFIED)) {
                            approved.put(entry.getKey(), hostState);
                        }
                    }
                    // The key set keeps the system map's order; for a→VERIFIED, b→NONE the result
                    // is {a}.
                    verified = approved.keySet();
                }
            } catch (Throwable th) {
                // Any exception ends up the same as having no data: null.
                verified = null;
            }
        }
        this.verifiedDomains.setValue(verified);
        MutableStateFlow updateState = UpdateManager.state;
        UpdateStatus status = ((UpdateUiState) updateState.getValue()).status;
        UpdateApk pendingApk = ((UpdateUiState) updateState.getValue()).update;
        // Start the install once this app is allowed to install packages.
        if (status instanceof UpdateStatus.Ready) {
            // Without an APK or without install permission the status stays Ready, and the check
            // runs again on the next resume.
            if (pendingApk != null && getPackageManager().canRequestPackageInstalls()) {
                BuildersKt.launch(UpdateManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new UpdateInstaller(this, pendingApk));
            }
        }
        if (status instanceof UpdateStatus.Installing) {
            // Only the status changes to Idle; copy keeps every other field as it was.
            if (UpdateManager.installPending) {
                // Re-reads the state and rebuilds the replacement until compareAndSet accepts it, so no update
                // made between the read and the write is lost.
                while (true) {
                    Object old = updateState.getValue();
                    UpdateUiState currentState = (UpdateUiState) old;
                    if (updateState.compareAndSet(old, currentState.copy(currentState.appVersion, currentState.checking, currentState.outcome, currentState.checkedAt, currentState.autoCheck, currentState.update, UpdateStatus.Idle.INSTANCE, currentState.note))) {
                        break;
                    }
                }
            }
        }
        // The lifecycle scope cancels this coroutine when the activity is destroyed, and
        // Dispatchers.getIO keeps its work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenPanelCoroutine(this, null));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        final MusicLink link;
        super.onWindowFocusChanged(hasFocus);
        // The clipboard is read only on focus gain, because Android 10 and later let only the
        // focused app read it.
        if (!hasFocus) {
            return;
        }
        if (!((Settings) SegueScreensKt.appOf(this).getCache().settingsFlow.getValue()).checkClipboard) {
            return;
        }
        String clipText = LinkOpener.readClipboardText(this);
        // Nothing happens when the clipboard has no text or the text has no recognised link.
        if (clipText == null || (link = MediaLinkParser.parseFirstLink(clipText)) == null) {
            return;
        }
        // This coroutine starts before the duplicate checks below, so it runs even for a link that
        // is not offered.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClipboardCheckCoroutine(this, null));
        // A link matched by areEqual against the stored last_clip, the current offer or any history
        // source URL is not offered again.
        String lastClip = SegueScreensKt.appOf(this).getCache().prefs.getString("last_clip", null);
        if (Intrinsics.areEqual(link.url, lastClip)) {
            return;
        }
        ClipOffer offer = (ClipOffer) this.pendingLink.getValue();
        if (Intrinsics.areEqual(offer != null ? offer.link.url : null, link.url)) {
            return;
        }
        List history = (List) SegueScreensKt.appOf(this).getCache().historyFlow.getValue();
        boolean alreadySeen = false;
        // A linear scan that stops at the first history item with the same source URL.
        if (history != null && !history.isEmpty()) {
            Iterator it = history.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                if (Intrinsics.areEqual(((HistoryItem) element).sourceUrl, link.url)) {
                    alreadySeen = true;
                    break;
                }
            }
        }
        if (alreadySeen) {
            return;
        }
        // An empty context adds nothing, so ClipLinkCoroutine runs on the lifecycle scope's own
        // main dispatcher.
        this.pendingLink.setValue(new ClipOffer(link, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClipLinkCoroutine(this, link, null));
    }

    /** Converts the link offered from the clipboard, as if it had been shared, and drops the offer. */
    public final void openClip() {
        ClipOffer offer = (ClipOffer) this.pendingLink.getValue();
        if (offer == null) {
            return;
        }
        // The offer is cleared before the share activity starts, so it is not shown again when
        // this activity returns.
        this.pendingLink.setValue(null);
        startActivity(SearchUtils.createShareIntent(this, offer.link.url));
    }
}
