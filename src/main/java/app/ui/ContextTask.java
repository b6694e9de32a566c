/*
 * Runs one of several Context-bound actions chosen by id, each returning Unit: opening the
 * settings screen of a fixed external package or of this app, starting an update check, opening
 * the install-unknown-apps permission screen with a fallback, starting the update installer, or
 * snoozing the offered update. The update actions share UpdateManager's static state flow, scope
 * and job field: starting an install stores the launched job there, and snoozing cancels that job,
 * clears the field and rewrites the state.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.update.UpdateApk;
import app.update.UpdateInstaller;
import app.update.UpdateManager;
import app.update.UpdateStatus;
import app.update.UpdateUiState;

public final class ContextTask implements Function0 {

    /**
     * 0 and 2 open the fixed package's settings, 3 and 4 this app's settings, 1 checks for
     * updates, 5 asks for install permission, 6 installs, and any other value snoozes.
     */
    public final int id;
    /**
     * Used to start activities and to read preferences; case 6 hands its application context to
     * the installer instead.
     */
    public final Context context;

    public ContextTask(Context context, int id) {
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context ctx = this.context;
        switch (id) {
            case 0: {
                // Opens the settings screen of a fixed package that is not this app.
                LinkOpener.openAppSettings(ctx, "com.spotify.music");
                return unit;
            }
            case 1: {
                // Passes true as the second argument of checkForUpdates.
                UpdateManager.checkForUpdates(ctx, true);
                return unit;
            }
            case 2: {
                LinkOpener.openAppSettings(ctx, "com.spotify.music");
                return unit;
            }
            case 3: {
                // getPackageName targets this app's own settings screen.
                LinkOpener.openAppSettings(ctx, ctx.getPackageName());
                return unit;
            }
            case 4: {
                LinkOpener.openAppSettings(ctx, ctx.getPackageName());
                return unit;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                Object result;
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required because ctx may not
                    // be an Activity. Any failure is caught and becomes result rather than
                    // escaping.
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + ctx.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    // The failure is kept as a Result.Failure value so the instanceof check below
                    // can choose the fallback.
                    result = ResultKt.createFailure(th);
                }
                // Fall back to the app details screen when the unknown-sources screen can't be opened
                if (result instanceof Result.Failure) {
                    try {
                        Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + ctx.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent2);
                    } catch (Throwable th) {
                        // A failure of the fallback is caught and dropped, so this case still
                        // returns Unit.
                        ResultKt.createFailure(th);
                    }
                }
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                UpdateApk update = UpdateManager.state.getValue().update;
                // Without an offered update there is nothing to install and no job starts.
                if (update != null) {
                    Job installer = UpdateManager.job;
                    // Only one install job runs at a time: a new one starts when none was launched
                    // or the last one has finished or been cancelled.
                    if (installer == null || !installer.isActive()) {
                        // The launched job outlives this call, so it gets the application context
                        // rather than ctx, which may be an Activity.
                        Context appCtx = ctx.getApplicationContext();
                        // Stored so later calls can see that it is active and the snooze path can
                        // cancel it.
                        UpdateManager.job = BuildersKt.launch(UpdateManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new UpdateInstaller(appCtx, update));
                    }
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                MutableStateFlow flow = UpdateManager.state;
                UpdateApk update = ((UpdateUiState) flow.getValue()).update;
                if (update != null) {
                    // Snooze stores the update's version code and a deadline 24 hours ahead.
                    SharedPreferences preferences = UpdateManager.getPrefs(ctx).sharedPreferences;
                    // Two separate edits, each saved with apply, which writes asynchronously.
                    preferences.edit().putInt("snoozed_code", update.versionCode).apply();
                    // DAY_IN_MILLIS is 86,400,000, so a call at time t stores t + 86,400,000.
                    long until = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS;
                    preferences.edit().putLong("snoozed_until", until).apply();
                }
                // Any pending install is cancelled and forgotten whether or not an update was
                // offered.
                Job installer = UpdateManager.job;
                if (installer != null) {
                    installer.cancel(null);
                }
                UpdateManager.job = null;
                // Retry the state swap until no concurrent update interferes; the snoozed update is
                // no longer offered, so its prompt closes.
                Object value;
                // The copy keeps appVersion, checking, outcome, checkedAt, autoCheck and note and
                // replaces the remaining two values with null and UpdateStatus.Idle; compareAndSet
                // fails if another writer changed the state after getValue, and the loop then
                // rebuilds from the fresh value.
                while (!flow.compareAndSet(value = flow.getValue(),
                        ((UpdateUiState) value).copy(((UpdateUiState) value).appVersion, ((UpdateUiState) value).checking, ((UpdateUiState) value).outcome, ((UpdateUiState) value).checkedAt, ((UpdateUiState) value).autoCheck, null, UpdateStatus.Idle.INSTANCE, ((UpdateUiState) value).note))) {
                }
                return unit;
            }
        }
    }
}
