/*
 * Runs one of several unrelated deferred jobs, chosen by an integer id and applied to the single
 * target object given at construction. The id decides how target is cast, so a mismatched id and
 * target fails with ClassCastException when run. The jobs include finishing an action mode,
 * applying queued input method commands, dispatching process lifecycle events, persisting a cache
 * file, startup update bookkeeping, content capture checks and loading emoji font metadata. Each
 * run works only on the state its target holds.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import cleanup.ReleaseTask;

import platform.ComposeRoot;
import androidx.compose.ui.node.Owner;
import platform.ScheduledAction;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;

import metrics.MetricsStore;

import kotlinx.coroutines.CoroutineStart;
import androidx.work.ExistingWorkPolicy;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.work.NetworkType;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.WorkManager;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.io.FilesKt;

import input.InputCommand;
import input.InputConnectionState;

import androidx.emoji2.text.MetadataRepo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleRegistry;
import lifecycle.ProcessOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.flow.CaptureEvent;
import app.flow.ContentKind;
import app.flow.ContentCapture;
import app.link.HolderAdapter;
import app.link.SongInfo;
import app.link.Target;
import androidx.work.impl.model.WorkSpec;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import app.store.SegueStore;
import app.ui.OpenPanelCoroutine;
import app.update.CheckOutcome;
import androidx.work.impl.WorkManagerImpl;
import app.update.UpdateCheckWorker;
import app.update.UpdateApk;
import kotlin.ResultKt;
import app.update.UpdateManager;
import app.update.UpdateNotice;
import app.update.UpdatePolicy;
import app.update.UpdatePrefs;
import kotlin.io.CloseableKt;
import app.update.UpdateUiState;
import app.update.WhatsNewContent;
import app.window.WindowController;

import components.DeferredRunnable;
import components.FragmentHost;

import com.solnora.segue.MainActivity;

import kotlin.io.TextStreamsKt;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.collection.IntSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import androidx.core.provider.FontsContractCompat;

import kotlin.Result;
import kotlin.Lazy;
import kotlin.Unit;

import androidx.emoji2.text.EmojiCompat;

import kotlin.collections.CollectionsKt;


import emoji.FontLoader;

public final class TaskRunner implements Runnable {
    /**
     * Ids 0 to 14 have their own case in run, and any other value loads emoji font metadata.
     */
    public final int taskId;
    /**
     * Its required type depends on taskId. For example, 6 needs an InputConnectionState and 13
     * needs the store.
     */
    public final Object target;

    public TaskRunner(int id, Object target) {
        this.taskId = id;
        this.target = target;
    }

    /**
     * Task 13 snapshots the track and link caches to JSON under the store's lock, then writes them
     * to the cache file.
     */
    private final void persistStore() {
        try {
            SegueStore store = (SegueStore) this.target;
            // The sleep comes before the snapshot, so cache changes made during these 400 ms are
            // included in this write.
            Thread.sleep(400L);
            String json;
            synchronized (store) {
                // Reset under the same lock that guards the caches, before they are read.
                store.saveScheduled = false;
                JSONObject songs = new JSONObject();
                for (Map.Entry entry : store.trackCache.entrySet()) {
                    songs.put((String) entry.getKey(), SegueStore.trackToJson((SongInfo) entry.getValue()));
                }
                JSONObject targets = new JSONObject();
                for (Map.Entry entry : store.linkCache.entrySet()) {
                    targets.put((String) entry.getKey(), SegueStore.targetToJson((Target) entry.getValue()));
                }
                // Top-level key i maps track keys to track JSON, and t maps link keys to target
                // JSON.
                json = new JSONObject().put("i", songs).put("t", targets).toString();
            }
            Intrinsics.checkNotNullExpressionValue(json, "synchronized(...)");
            try {
                // Write to a temporary file first, then move it over the store file
                File file = new File(store.cacheFile.getPath() + ".tmp");
                FilesKt.writeText(file, json, Charsets.UTF_8);
                file.renameTo(store.cacheFile);
                return;
            } catch (Throwable th) {
                // Write failures are wrapped and dropped, so the method returns normally and
                // leaves whatever file was already there.
                ResultKt.createFailure(th);
                return;
            }
        } catch (Throwable th) {
            // Failures from the sleep or the JSON building, such as InterruptedException,
            // propagate unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                {
                    // Finishes the menu shown through ActionModeController. Nothing happens when
                    // no action mode is active.
                    ActionMode actionMode = ((ActionModeController) this.target).actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                        return;
                    }
                    return;
                }
            case 1:
                ((ScheduledAction) this.target).perform();
                return;
            case 2:
                ((ReleaseTask) this.target).release();
                return;
            case 3:
                {
                    // Layout is completed first and semantics are checked afterwards. Each step
                    // has its own trace section, closed in finally even when the step throws.
                    ComposeRoot root = (ComposeRoot) this.target;
                    Trace.beginSection("measureAndLayout");
                    try {
                        root.layoutOwner.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        root.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // Cleared only after both steps return, so an exception leaves
                    // semanticsPending true.
                    root.semanticsPending = false;
                    return;
                }
            case 4:
                MetricsStore.flush((MetricsStore) this.target);
                return;
            case 5:
                {
                    Job job = (Job) this.target;
                    // A null job is ignored. Calling cancel with a null cause uses the default
                    // cancellation exception.
                    if (job != null) {
                        job.cancel(null);
                        return;
                    }
                    return;
                }
            case 6:
                {
                    InputConnectionState state = (InputConnectionState) this.target;
                    // Cleared before the commands are read, and also on the early-return path
                    // below.
                    state.pendingUpdate = null;
                    View view = state.view;
                    boolean focused = view.isFocused();
                    MutableVector commands = state.commands;
                    // When another text editor in the same window holds focus, the queued commands
                    // are dropped instead of being applied to this view.
                    if (!focused) {
                        View focus = view.getRootView().findFocus();
                        if (focus != null && focus.onCheckIsTextEditor()) {
                            commands.clear();
                            return;
                        }
                    }
                    Object[] elements = commands.content;
                    int size = commands.getSize();
                    Boolean restartInput = null;
                    Boolean showKeyboard = null;
                    // Folds the queue into two three-state results. Ordinal 0 sets both to TRUE,
                    // ordinal 1 sets both to FALSE, and ordinals 2 and 3 change showKeyboard only
                    // while restartInput is not FALSE. Example: ordinal 1 followed by ShowKeyboard
                    // leaves both FALSE, so the keyboard is hidden and input is restarted
                    // afterwards.
                    for (int index = 0; index < size; index++) {
                        InputCommand inputCommand = (InputCommand) elements[index];
                        int ordinal = inputCommand.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                if (!Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                                    showKeyboard = inputCommand == InputCommand.ShowKeyboard;
                                }
                                continue;
                            }
                            restartInput = Boolean.FALSE;
                        } else {
                            restartInput = Boolean.TRUE;
                        }
                        showKeyboard = restartInput;
                    }
                    // The queue is emptied whether or not any action follows.
                    commands.clear();
                    boolean startRequested = Intrinsics.areEqual(restartInput, Boolean.TRUE);
                    InputConnectionState.Holder hub = state.resolver;
                    // A TRUE restart happens before the keyboard is shown or hidden, while a FALSE
                    // restart happens after it.
                    if (startRequested) {
                        ((InputMethodManager) ((Lazy) hub.secondary).getValue()).restartInput((View) hub.primary);
                    }
                    // TRUE asks the adapter to request focus, FALSE hides the keyboard, and null
                    // leaves the keyboard untouched.
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((HolderAdapter) ((HolderAdapter) hub.tertiary).value).requestFocusIfNeeded();
                        } else {
                            ((HolderAdapter) ((HolderAdapter) hub.tertiary).value).hideKeyboard();
                        }
                    }
                    if (Intrinsics.areEqual(restartInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((Lazy) hub.secondary).getValue()).restartInput((View) hub.primary);
                    }
                    return;
                }
            case 7:
                {
                    ProcessOwner owner = (ProcessOwner) this.target;
                    // Each event is sent only if its counter is still zero when this task actually
                    // runs, not when it was posted.
                    int resumed = owner.resumedCounter;
                    LifecycleRegistry registry = owner.registry;
                    if (resumed == 0) {
                        // pauseSent is set just before the second test, so ON_STOP can follow ON_PAUSE in
                        // the same run.
                        owner.pauseSent = true;
                        registry.handleLifecycleEvent(Event.ON_PAUSE);
                    }
                    if (owner.startedCounter == 0 && owner.pauseSent) {
                        registry.handleLifecycleEvent(Event.ON_STOP);
                        owner.stopSent = true;
                    }
                    return;
                }
            case 8:
                {
                    DeferredRunnable deferred = (DeferredRunnable) this.target;
                    Runnable pending = deferred.pending;
                    if (pending != null) {
                        // Cleared only after the runnable returns, so if it throws it stays set
                        // and a later run of this task calls it again.
                        pending.run();
                        deferred.pending = null;
                    }
                    return;
                }
            case 9:
                {
                    FragmentHost host = (FragmentHost) this.target;
                    // Two known failures are swallowed: an IllegalStateException about
                    // onSaveInstanceState and a NullPointerException about a missing host handler.
                    // Both are matched on their exact message, and any other exception is
                    // rethrown.
                    try {
                        FragmentHost.execPendingActions(host);
                    } catch (IllegalStateException ex) {
                        if (!Intrinsics.areEqual(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                            throw ex;
                        }
                    } catch (NullPointerException ex) {
                        if (!Intrinsics.areEqual(ex.getMessage(),
                                "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                            throw ex;
                        }
                    }
                    return;
                }
            case 10:
                WindowController.refresh((WindowController) this.target);
                return;
            case 11:
                {
                    // Startup work for the main activity. It opens a panel on the IO dispatcher,
                    // syncs the update state from preferences, runs the launch tasks once, handles
                    // the launch intent and schedules a background update check.
                    MainActivity activity = (MainActivity) this.target;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    // Launched in the activity's lifecycle scope, so it is cancelled when that
                    // lifecycle is destroyed. It runs on IO alongside the steps below.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenPanelCoroutine(activity, null));

                    Intent intent = activity.getIntent();
                    UpdatePrefs holder = UpdateManager.getPrefs(activity);
                    MutableStateFlow stateHolder2 = UpdateManager.state;
                    Object old;
                    UpdateUiState oldState;
                    long lastCheckAt;
                    boolean notifyOn;
                    CheckOutcome status;
                    SharedPreferences pref;
                    // Compare-and-set retry loop: the new state is computed from the value just
                    // read, and the loop repeats if another writer changed the flow in between.
                    // Only outcome, checkedAt and autoCheck are replaced, and every other field is
                    // copied from the old state.
                    do {
                        old = stateHolder2.getValue();
                        oldState = (UpdateUiState) old;
                        pref = holder.sharedPreferences;
                        lastCheckAt = pref.getLong("last_check_at", 0L);
                        notifyOn = pref.getBoolean("notify_on", true);
                        // Preferences and the saved update are read again on every retry, so a
                        // retry uses current values.
                        UpdateApk apk = holder.loadLatestUpdate();
                        String lastResult = "";
                        String code = pref.getString("last_result", "");
                        // Outcome order: a stored error gives Failed, then a saved update newer
                        // than 2 gives Available, then ok gives UpToDate, and anything else gives
                        // NotChecked. Example: last_result ok with no saved update yields
                        // UpToDate.
                        if ((code == null ? "" : code).equals("error")) {
                            status = CheckOutcome.Failed.INSTANCE;
                        } else {
                            if (apk != null) {
                                UpdateManager.getCurrentVersionCode();
                                if (UpdatePolicy.isNewer(apk, 2)) {
                                    status = new CheckOutcome.Available(apk);
                                    // In a do-while, continue jumps to the compare-and-set, so
                                    // Available is stored.
                                    continue;
                                }
                            }
                            String stored = pref.getString("last_result", "");
                            // A null stored result counts as "", which gives NotChecked.
                            if (stored != null) {
                                lastResult = stored;
                            }
                            status = lastResult.equals("ok") ? CheckOutcome.UpToDate.INSTANCE : CheckOutcome.NotChecked.INSTANCE;
                        }
                    } while (!stateHolder2.compareAndSet(old, oldState.copy(oldState.appVersion, oldState.checking, status, lastCheckAt, notifyOn, oldState.update, oldState.status, oldState.note)));
                    // Class-level guard: the block runs only on a pass that finds the flag false,
                    // and it sets the flag first.
                    if (!UpdateManager.launchTasksDone) {
                        UpdateManager.launchTasksDone = true;
                        // A missing key gives null, which is handled separately from a stored 0.
                        Integer last = pref.contains("last_seen_code") ? Integer.valueOf(pref.getInt("last_seen_code", 0)) : null;
                        UpdateManager.getCurrentVersionCode();
                        Object freshInstall;
                        try {
                            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                            freshInstall = info.firstInstallTime == info.lastUpdateTime;
                        } catch (Throwable th) {
                            freshInstall = ResultKt.createFailure(th);
                        }
                        // If the package lookup failed, the install counts as fresh.
                        boolean isFreshInstall = (Boolean) (freshInstall instanceof Result.Failure ? Boolean.TRUE : freshInstall);
                        UpdateNotice notice = UpdateNotice.NONE;
                        UpdateNotice notice2 = UpdateNotice.SHOW;
                        // SHOW is chosen when no code was recorded and the install is not fresh,
                        // or when the recorded code is below 2. Example: a recorded 1 gives SHOW,
                        // while a recorded 2 or a first install gives NONE.
                        if (last == null) {
                            if (!isFreshInstall) {
                                notice = notice2;
                            }
                        } else if (2 > last.intValue()) {
                            notice = notice2;
                        }
                        UpdateManager.getCurrentVersionCode();
                        SharedPreferences.Editor e = pref.edit();
                        // Written after the decision, so a later launch that finds 2 stored gets
                        // NONE.
                        e.putInt("last_seen_code", 2);
                        e.apply();
                        if (notice == notice2) {
                            Object parsed;
                            try {
                                // Any failure in opening, reading or parsing the asset yields null
                                // content, and the state is then left unchanged.
                                InputStream inputStream = activity.getAssets().open("whats_new.json");
                                Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                String text;
                                try {
                                    text = TextStreamsKt.readText(bufferedReader);
                                } catch (Throwable th) {
                                    // closeFinally closes the reader, adding any close failure to
                                    // th as suppressed, before th is rethrown.
                                    CloseableKt.closeFinally(bufferedReader, th);
                                    throw th;
                                }
                                bufferedReader.close();
                                parsed = UpdatePolicy.parseWhatsNew(text);
                            } catch (Throwable th) {
                                parsed = ResultKt.createFailure(th);
                            }
                            WhatsNewContent content = (WhatsNewContent) (parsed instanceof Result.Failure ? null : parsed);
                            if (content != null) {
                                Object current;
                                UpdateUiState cur;
                                // Same retry pattern as above, replacing only the note field with
                                // the parsed content.
                                while (!stateHolder2.compareAndSet(current = stateHolder2.getValue(),
                                        (cur = (UpdateUiState) current).copy(cur.appVersion, cur.checking, cur.outcome, cur.checkedAt, cur.autoCheck, cur.update, cur.status, content))) {}
                            }
                        }
                        // Keep only the downloaded APK of an update that is still newer
                        UpdateApk latest = holder.loadLatestUpdate();
                        // An update that is not newer than 2 is treated as absent, so every file
                        // in the updates folder is deleted.
                        if (latest != null) {
                            UpdateManager.getCurrentVersionCode();
                            if (!UpdatePolicy.isNewer(latest, 2)) {
                                latest = null;
                            }
                        }
                        try {
                            File cache = activity.getCacheDir();
                            File[] listFiles = new File(cache, "updates").listFiles();
                            // listFiles returns null when the folder does not exist, which skips
                            // the cleanup.
                            if (listFiles != null) {
                                for (File file : listFiles) {
                                    if (latest != null) {
                                        String name = file.getName();
                                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                        // A file survives only while an update is kept and its
                                        // name ends with v, the version name and .apk, compared
                                        // case-sensitively.
                                        if (StringsKt.endsWith(name, "v" + latest.versionName + ".apk", false)) {
                                            continue;
                                        }
                                    }
                                    file.delete();
                                }
                            }
                        } catch (Throwable th) {
                            // Cleanup errors are discarded so the remaining launch steps still
                            // run.
                            ResultKt.createFailure(th);
                        }
                        // Check when the last check is unknown, in the future or at least six hours old
                        long now = System.currentTimeMillis();
                        long lastCheck = pref.getLong("last_check_at", 0L);
                        // Example: a check 7 hours ago triggers a new one, a check 5 hours ago
                        // does not, and a missing value of 0 always does.
                        if (lastCheck <= 0L || now < lastCheck || now - lastCheck >= 21600000L) {
                            UpdateManager.checkForUpdates(activity, false);
                        }
                    }
                    // Runs on every pass, even when the launchTasksDone guard skipped the block above.
                    UpdateManager.showUpdateIfRequested(activity, intent);
                    try {
                        TimeUnit unit = TimeUnit.HOURS;
                        // Builds a one-time worker request that waits 2 hours and then requires a
                        // connected network, with no other constraints.
                        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateCheckWorker.class);
                        LinkedHashSet set = new LinkedHashSet<>();
                        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
                        Set set2 = CollectionsKt.toSet(set);
                        Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, set2);
                        WorkSpec spec = builder.getWorkSpec$work_runtime_release();
                        spec.constraints = constraints;
                        spec.initialDelay = unit.toMillis(2L);
                        // Rejects a delay that would overflow when added to the current time. With
                        // 2 hours this cannot trigger.
                        if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.getWorkSpec$work_runtime_release().initialDelay) {
                            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                        }
                        WorkRequest request = builder.build();
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        WorkManager inst = WorkManager.getInstance(applicationContext);
                        Intrinsics.checkNotNullExpressionValue(inst, "getInstance(context)");
                        List singletonList = Collections.singletonList(request);
                        // Enqueued as unique work with KEEP, so if a request with this name is
                        // still pending or running, the new one is dropped. This means the 2-hour
                        // delay is not restarted on each launch.
                        new WorkContinuationImpl((WorkManagerImpl) inst, "segue-update-check", ExistingWorkPolicy.KEEP, singletonList).enqueue();
                    } catch (Throwable th) {
                        // Scheduling failures are dropped and the task returns normally.
                        ResultKt.createFailure(th);
                    }
                    return;
                }
            case 12:
                {
                    ContentCapture capture = (ContentCapture) this.target;
                    // When capture is disabled the whole check is skipped, and needsCheck keeps
                    // its value.
                    boolean enabled = capture.isEnabled();
                    Owner owner = capture.owner;
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            // Layout is brought up to date before the visible sets are compared.
                            owner.measureAndLayout(true);
                            IntSet visibleSet = capture.visibleSet;
                            int[] elements = visibleSet.elements;
                            long[] metadata = visibleSet.metadata;
                            int lastGroup = metadata.length - 2;
                            // With fewer than two metadata words, lastGroup is negative and the
                            // scan is skipped.
                            if (lastGroup >= 0) {
                                // Walk the control bytes group by group and visit every occupied slot
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // The mask test lets a whole word be passed over in one step.
                                    // Otherwise each of its bytes is examined below.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every word before lastGroup and 7 for
                                        // lastGroup itself. Example with lastGroup 2: at group 0,
                                        // ~(-2) is 1 and 1>>>31 is 0, giving 8; at group 2, ~0 is
                                        // -1 and -1>>>31 is 1, giving 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A low byte under 128 marks an occupied slot, whose
                                            // id is at elements[group*8 + slot].
                                            if ((0xffL & word) < 128L) {
                                                int item = elements[(group << 3) + slot];
                                                // An id that was visible before but is missing now
                                                // gets one VIEW_DISAPPEAR event stamped with
                                                // capture.timestamp. The change signal is then
                                                // emitted without suspending.
                                                if (!capture.currentVisible().contains(item)) {
                                                    ArrayList objectList = capture.events;
                                                    long timestamp = capture.timestamp;
                                                    ContentKind type = ContentKind.VIEW_DISAPPEAR;
                                                    objectList.add(new CaptureEvent(item, timestamp, type, null));
                                                    capture.changeSignal.tryEmit(Unit.INSTANCE);
                                                }
                                            }
                                            // Shifts so the next slot's byte sits in the low 8
                                            // bits.
                                            word >>= 8;
                                        }
                                        // A word with fewer than 8 slots is the last group, so the
                                        // scan ends here.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                capture.sendAppearEvents(owner.getSemanticsOwner().getUnmergedRootSemanticsNode(), capture.appearedSet);
                            } finally {
                                Trace.endSection();
                            }
                            // The current visible set is stored after the comparison, so the next
                            // run compares against this one.
                            capture.storeVisible(capture.currentVisible());
                            capture.finishCheck();
                            // Reset only after every step succeeds, so an exception leaves
                            // needsCheck true.
                            capture.needsCheck = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 13:
                persistStore();
                return;
            case 14:
                {
                    View view = (View) this.target;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
            default:
                {
                    FontLoader fontLoader = (FontLoader) this.target;
                    Object lock = fontLoader.lock;
                    synchronized (lock) {
                        // Nothing is loaded once the callback is gone. The callback is read again
                        // under the lock before each delivery below, because it may change
                        // meanwhile.
                        if (fontLoader.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontsContractCompat.FontInfo fontResult = fontLoader.fetchFonts();
                        int statusCode = fontResult.getResultCode();
                        if (statusCode == 2) {
                            synchronized (fontLoader.lock) {
                            }
                        }
                        // Any nonzero result code, including 2, is thrown and then reported
                        // through onFailed below.
                        if (statusCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                        }
                        MetadataRepo loaded;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FontRequestEmojiCompatConfig.FontProviderHelper searchUtils = fontLoader.searchUtils;
                            Context context = fontLoader.context;
                            searchUtils.getClass();
                            Typeface typeface = FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[]{fontResult});
                            ByteBuffer buffer = TypefaceCompatUtil.mmap(fontLoader.context, null, fontResult.getUri());
                            // A null typeface or a null mapped buffer aborts the load as a
                            // failure.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                MetadataRepo repo = MetadataRepo.create(typeface, buffer);
                                loaded = repo;
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        synchronized (fontLoader.lock) {
                            // The callback is read and invoked under the lock, so a callback that
                            // was cleared in the meantime is not called.
                            EmojiCompat.MetadataRepoLoaderCallback callback = fontLoader.callback;
                            if (callback != null) {
                                callback.onLoaded(loaded);
                            }
                        }
                        // complete runs on both the success and the failure path.
                        fontLoader.complete();
                    } catch (Throwable th) {
                        // Every failure from fetching, building or parsing ends up here and is
                        // passed on only if a callback is still set.
                        synchronized (fontLoader.lock) {
                            EmojiCompat.MetadataRepoLoaderCallback callback2 = fontLoader.callback;
                            if (callback2 != null) {
                                callback2.onFailed(th);
                            }
                        }
                        fontLoader.complete();
                    }
                    return;
                }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw, so the compiler treats that path
        // as ending.
        throw (T) thrown;
    }
}
