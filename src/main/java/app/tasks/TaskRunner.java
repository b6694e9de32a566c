package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import coroutines.AppDispatchers;
import coroutines.CoroutineLaunchers;
import kotlinx.coroutines.Job;

import dispatch.DispatcherHolder;
import dispatch.IoDispatcher;

import flows.StateHolder;

import requests.RequestBuilder;

import workconfig.Constraints;
import workconfig.OneTimeRequestBuilder;
import workconfig.WorkRequest;

import work.FileUtils;
import work.UniqueWork;
import work.WorkManager;

import kotlin.text.Charsets;
import text.StringUtils;

import kotlin.io.FilesKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.K_2;
import androidx.lifecycle.q_2;

import app.link.HolderAdapter;
import app.link.SongInfo;
import app.link.Target;
import app.media.WorkSpec;
import app.store.SegueStore;
import app.ui.OpenPanelCoroutine;
import app.update.ErrorStatus;
import app.update.IdleStatus;
import app.update.UpToDateStatus;
import app.update.UpdateApk;
import app.update.UpdateAvailable;
import app.update.UpdateManager;
import app.update.UpdateNotice;
import app.update.UpdatePolicy;
import app.update.UpdateStatus;
import app.update.UpdateUiState;
import app.update.WhatsNewContent;

import com.solnora.segue.MainActivity;

import helpers.ResultUtils;
import helpers.TextUtils;

import network.NetworkConstraints;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import core.Failure;
import kotlin.ResultKt;

import collect.Lists;

/**
 * Runs one queued task, picked by taskId, against target; each id expects its own target type. Any
 * other id does nothing.
 */
public final class TaskRunner implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunner(int id, Object target) {
        this.taskId = id;
        this.target = target;
    }

    /**
     * Saves the store to disk after a short delay, so several changes made close together land in
     * one write.
     */
    private final void persistStore() {
        try {
            SegueStore store = (SegueStore) this.target;
            // An InterruptedException from this sleep reaches the outer catch and is rethrown
            // unchecked.
            Thread.sleep(400L);
            String json;
            // savePending is cleared and the JSON built under the store's lock, so a change made
            // after this block is not in this snapshot.
            synchronized (store) {
                store.saveScheduled = false;
                JSONObject songs = new JSONObject();
                for (Map.Entry entry : store.trackCache.entrySet()) {
                    songs.put((String) entry.getKey(), SegueStore.trackToJson((SongInfo) entry.getValue()));
                }
                JSONObject targets = new JSONObject();
                for (Map.Entry entry : store.linkCache.entrySet()) {
                    targets.put((String) entry.getKey(), SegueStore.linkToJson((Target) entry.getValue()));
                }
                // Songs go under key "i" and targets under "t".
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
                // A failed write is recorded and dropped; the task still returns normally.
                ResultKt.createFailure(th);
                return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own; none falls through to the next.
        switch (this.taskId) {
            case 5:
                {
                    Job job = (Job) this.target;
                    // A null job is allowed and does nothing.
                    if (job != null) {
                        job.cancel(null);
                        return;
                    }
                    return;
                }
            case 7:
                {
                    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                    owner.dispatchPauseIfNeeded$lifecycle_process_release();
                    owner.dispatchStopIfNeeded$lifecycle_process_release();
                    return;
                }
            case 11:
                {
                    int classInit = MainActivity.classInit;
                    MainActivity activity = (MainActivity) this.target;
                    q_2 scope = K_2.f(activity);
                    DispatcherHolder defaultDispatcher = AppDispatchers.INSTANCE;
                    // The panel coroutine runs on the IO dispatcher, while the rest of this case
                    // goes on here.
                    CoroutineLaunchers.launch(scope, IoDispatcher.INSTANCE, null, new OpenPanelCoroutine(activity, null), 2);

                    StateHolder stateHolder = UpdateManager.state;
                    Intent intent = activity.getIntent();
                    HolderAdapter holder = UpdateManager.getPrefs(activity);
                    StateHolder stateHolder2 = UpdateManager.state;
                    Object old;
                    UpdateUiState oldState;
                    long lastCheckAt;
                    boolean notifyOn;
                    UpdateStatus status;
                    SharedPreferences pref;
                    // Recomputes the status from prefs on every retry until the compare-and-set
                    // wins against concurrent writers.
                    do {
                        old = stateHolder2.getValue();
                        oldState = (UpdateUiState) old;
                        pref = (SharedPreferences) holder.value;
                        lastCheckAt = pref.getLong("last_check_at", 0L);
                        notifyOn = pref.getBoolean("notify_on", true);
                        StateHolder status2 = UpdateManager.state;
                        UpdateApk apk = holder.loadLatestUpdate();
                        String lastResult = "";
                        String code = pref.getString("last_result", "");
                        // A stored "error" result wins over any downloaded update.
                        if ((code == null ? "" : code).equals("error")) {
                            status = ErrorStatus.INSTANCE;
                        } else {
                            if (apk != null) {
                                UpdateManager.getRequiredCode();
                                if (UpdatePolicy.isNewerThan(apk, 2)) {
                                    status = new UpdateAvailable(apk);
                                    // In a do-while, continue jumps to the compare-and-set, so
                                    // UpdateAvailable is stored.
                                    continue;
                                }
                            }
                            String stored = pref.getString("last_result", "");
                            // A null stored result counts as "", which gives IdleStatus.
                            if (stored != null) {
                                lastResult = stored;
                            }
                            status = lastResult.equals("ok") ? UpToDateStatus.INSTANCE : IdleStatus.INSTANCE;
                        }
                    } while (!stateHolder2.compareAndSet(old, UpdateUiState.copyWithMask(oldState, false, status, lastCheckAt, notifyOn, null, null, null, 455)));
                    // The flag is set before the work, so later runs skip this block.
                    if (!UpdateManager.installing) {
                        UpdateManager.installing = true;
                        Integer last = pref.contains("last_seen_code") ? Integer.valueOf(pref.getInt("last_seen_code", 0)) : null;
                        UpdateManager.getRequiredCode();
                        Object freshInstall;
                        try {
                            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                            freshInstall = info.firstInstallTime == info.lastUpdateTime;
                        } catch (Throwable th) {
                            freshInstall = ResultUtils.toFailure(th);
                        }
                        // If the package info can't be read, the app counts as freshly installed,
                        // so no notice is shown.
                        boolean isFreshInstall = (Boolean) (freshInstall instanceof Failure ? Boolean.TRUE : freshInstall);
                        UpdateNotice notice = UpdateNotice.NONE;
                        UpdateNotice notice2 = UpdateNotice.SHOW;
                        // With no stored code, a notice is shown only to a user who has updated. A
                        // stored code below 2 also shows it. Example: 1 shows it, 2 does not.
                        if (last == null) {
                            if (!isFreshInstall) {
                                notice = notice2;
                            }
                        } else if (2 > last.intValue()) {
                            notice = notice2;
                        }
                        UpdateManager.getRequiredCode();
                        SharedPreferences.Editor e = pref.edit();
                        // Written whatever the outcome, so the notice shows at most once for code
                        // 2.
                        e.putInt("last_seen_code", 2);
                        e.apply();
                        if (notice == notice2) {
                            Object parsed;
                            try {
                                InputStream inputStream = activity.getAssets().open("whats_new.json");
                                Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                String text;
                                try {
                                    text = TextUtils.readText(bufferedReader);
                                } catch (Throwable th) {
                                    // The reader is closed on failure as well, and the error goes
                                    // on to the outer catch.
                                    FileUtils.closeFinally(bufferedReader, th);
                                    throw th;
                                }
                                bufferedReader.close();
                                parsed = UpdatePolicy.parseWhatsNew(text);
                            } catch (Throwable th) {
                                parsed = ResultUtils.toFailure(th);
                            }
                            // Any read or parse failure leaves the state untouched.
                            WhatsNewContent content = (WhatsNewContent) (parsed instanceof Failure ? null : parsed);
                            if (content != null) {
                                Object current;
                                // Retries the compare-and-set until it wins, attaching the parsed
                                // content to the latest state.
                                while (!stateHolder2.compareAndSet(current = stateHolder2.getValue(),
                                        UpdateUiState.copyWithMask((UpdateUiState) current, false, null, 0L, false, null, null, content, 255))) {}
                            }
                        }
                        // Keep only the downloaded APK of an update that is still newer
                        UpdateApk latest = holder.loadLatestUpdate();
                        if (latest != null) {
                            UpdateManager.getRequiredCode();
                            if (!UpdatePolicy.isNewerThan(latest, 2)) {
                                latest = null;
                            }
                        }
                        try {
                            File cache = activity.getCacheDir();
                            // A missing directory gives null and is skipped.
                            File[] listFiles = new File(cache, "updates").listFiles();
                            if (listFiles != null) {
                                for (File file : listFiles) {
                                    // With no newer update, every file is deleted. Otherwise only
                                    // names ending in "v<version>.apk" survive, e.g. "v3.apk" for
                                    // version 3.
                                    if (latest != null) {
                                        String name = file.getName();
                                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                        if (StringUtils.endsWith(name, "v" + latest.version + ".apk", false)) {
                                            continue;
                                        }
                                    }
                                    file.delete();
                                }
                            }
                        } catch (Throwable th) {
                            // Cleanup failures are recorded and ignored.
                            ResultUtils.toFailure(th);
                        }
                        // Check when the last check is unknown, in the future or at least six hours old
                        long now = System.currentTimeMillis();
                        long lastCheck = pref.getLong("last_check_at", 0L);
                        if (lastCheck <= 0L || now < lastCheck || now - lastCheck >= 21600000L) {
                            UpdateManager.checkForUpdates(activity, false);
                        }
                    }
                    // Runs on every pass, even when the installing guard skipped the block above.
                    UpdateManager.showUpdateIfRequested(activity, intent);
                    try {
                        TimeUnit unit = TimeUnit.HOURS;
                        RequestBuilder builder = new OneTimeRequestBuilder();
                        Object defaultRequest = NetworkConstraints.DEFAULT;
                        LinkedHashSet set = new LinkedHashSet<>();
                        NetworkConstraints networkRequest = new NetworkConstraints(null);
                        Set set2 = Lists.copyOf(set);
                        Constraints constraints = new Constraints(networkRequest, 2, false, false, false, false, -1L, -1L, set2);
                        WorkSpec spec = (WorkSpec) builder.workSpec;
                        spec.constraints = constraints;
                        // The check runs two hours after being queued.
                        spec.initialDelay = unit.toMillis(2L);
                        // Rejects a delay that would overflow when added to the current time; the
                        // throw is swallowed below, so nothing is queued.
                        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkSpec) builder.workSpec).initialDelay) {
                            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
                        }
                        WorkRequest request = (WorkRequest) builder.build();
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        WorkManager inst = WorkManager.getInstance(applicationContext);
                        Intrinsics.checkNotNullExpressionValue(inst, "getInstance(context)");
                        List singletonList = Collections.singletonList(request);
                        // Queued under a fixed unique name, so repeated launches keep one check
                        // rather than stacking many.
                        new UniqueWork(inst, "segue-update-check", 2, singletonList).enqueue();
                    } catch (Throwable th) {
                        // Any scheduling failure is recorded and dropped.
                        ResultUtils.toFailure(th);
                    }
                    return;
                }
            case 13:
                persistStore();
                return;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write "throw sneakyThrow(th)", so the compiler sees the
        // method end there.
        throw (T) thrown;
    }
}
