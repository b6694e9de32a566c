package com.solnora.segue;

import E2.k_2;

import M2.A_2;

import P2.O;

import T2.d_2;

import U.j0_2;
import U.p_2;

import android.content.Intent;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.K_2;

import c.l_2;
import c.m_2;

import ui.compose.ComposeViewInstaller;

import e0.f_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.link.MediaLinkParser;
import app.link.MusicLink;

import app.store.HistoryItem;
import app.store.Settings;

import app.tasks.TaskRunner;

import app.ui.ClipLinkCoroutine;
import app.ui.ClipOffer;
import app.ui.ClipboardCheckCoroutine;
import app.ui.LinkOpener;
import app.ui.MainScreen;
import app.ui.OpenLinkCoroutine;
import app.ui.SegueScreensKt;

import app.update.InstallUpdateTask;
import app.update.UpdateApk;
import app.update.UpdateManager;
import app.update.UpdateStateDefaults;
import app.update.UpdateStatus;
import app.update.UpdateStatusAvailable;
import app.update.UpdateStatusIdle;
import app.update.UpdateUiState;

/**
 * Activity behind the main screen. It holds the pending clipboard offer and the set of approved
 * link hosts as observable state.
 */
public final class MainActivity extends l_2 {
    public final j0_2 pendingLink = p_2.r(null);
    public final j0_2 verifiedDomains = p_2.r(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConvertActivity.coldStart = false;
        m_2.a(this);
        super.onCreate(savedInstanceState);
        MainScreen content = new MainScreen(this, 0);
        ComposeViewInstaller.setContent(this, new f_2(1720586688, true, content));
        // Posting to the decor view runs the task after onCreate returns, not during it.
        getWindow().getDecorView().post(new TaskRunner(11, this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UpdateManager.showUpdateIfRequested(this, intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stays null below API 31 or when the lookup throws, so null means unknown, while an empty
        // set means no approved hosts.
        Set verified = null;
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                DomainVerificationManager dvm = getSystemService(DomainVerificationManager.class);
                DomainVerificationUserState state = dvm.getDomainVerificationUserState(getPackageName());
                if (state != null) {
                    // Keep only the hosts whose state is 1 (selected) or 2 (verified).
                    LinkedHashMap<String, Integer> approved = new LinkedHashMap<>();
                    for (Map.Entry<String, Integer> entry : state.getHostToStateMap().entrySet()) {
                        Integer hostState = entry.getValue();
                        if (hostState != null && (hostState.intValue() == 1 || hostState.intValue() == 2)) {
                            approved.put(entry.getKey(), hostState);
                        }
                    }
                    // The key set of a LinkedHashMap keeps the order in which the hosts were read.
                    verified = approved.keySet();
                }
            } catch (Throwable th) {
                // Any failure publishes null rather than a partly built set.
                verified = null;
            }
        }
        this.verifiedDomains.setValue(verified);
        O state2 = UpdateManager.state;
        UpdateStatus status = ((UpdateUiState) state2.getValue()).status;
        UpdateApk pendingApk = ((UpdateUiState) state2.getValue()).apk;
        // Start the install once this app is allowed to install packages.
        if (status instanceof UpdateStatusAvailable) {
            // This is checked on every resume, so the install starts when the user returns after
            // granting the install permission.
            if (pendingApk != null && getPackageManager().canRequestPackageInstalls()) {
                A_2.u(UpdateManager.scope, null, null, new InstallUpdateTask(this, status, pendingApk, null), 3);
            }
        }
        if (status instanceof UpdateStatusIdle) {
            if (UpdateManager.installPending) {
                // Re-reads the state and rebuilds the replacement until h accepts it, so no update
                // made between the read and the write is lost.
                while (true) {
                    Object old = state2.getValue();
                    UpdateUiState currentState = (UpdateUiState) old;
                    if (state2.h(old, UpdateUiState.copy(currentState, false, null, 0L, false, null, UpdateStateDefaults.defaultState, null, 383))) {
                        break;
                    }
                }
            }
        }
        A_2.u(K_2.f(this), d_2.f, null, new OpenLinkCoroutine(this, null), 2);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        final MusicLink link;
        super.onWindowFocusChanged(hasFocus);
        // Checked only on gaining focus, since newer Android versions deny clipboard reads to apps
        // without focus.
        if (!hasFocus) {
            return;
        }
        if (!((Settings) SegueScreensKt.appOf(this).container().settingsFlow.getValue()).checkClipboard) {
            return;
        }
        String clipText = LinkOpener.readClipboardText(this);
        if (clipText == null || (link = MediaLinkParser.parseFirstLink(clipText)) == null) {
            return;
        }
        // Launched before the duplicate checks, so it runs for any parseable link even when no
        // offer follows.
        A_2.u(K_2.f(this), d_2.f, null, new ClipboardCheckCoroutine(this, null), 2);
        // A link matched by k_2.a against the stored last_clip, the current offer or any history
        // source URL is not offered again.
        String lastClip = SegueScreensKt.appOf(this).container().prefs.getString("last_clip", null);
        if (k_2.a(link.url, lastClip)) {
            return;
        }
        ClipOffer offer = (ClipOffer) this.pendingLink.getValue();
        if (k_2.a(offer != null ? offer.link.url : null, link.url)) {
            return;
        }
        List history = (List) SegueScreensKt.appOf(this).container().historyFlow.getValue();
        boolean alreadySeen = false;
        // A null or empty history counts as not seen.
        if (history != null && !history.isEmpty()) {
            Iterator it = history.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                if (k_2.a(((HistoryItem) element).sourceUrl, link.url)) {
                    alreadySeen = true;
                    break;
                }
            }
        }
        if (alreadySeen) {
            return;
        }
        // The offer is published before ClipLinkCoroutine starts, so the pending-offer check above
        // blocks a second offer for the same URL while it runs.
        this.pendingLink.setValue(new ClipOffer(link, null));
        A_2.u(K_2.f(this), null, null, new ClipLinkCoroutine(this, link, null), 3);
    }
}
