package com.solnora.segue.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.update.UpdateManager;

public final class InstallStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        if (!intent.hasExtra("android.content.pm.extra.STATUS")) {
            return;
        }
        // The hasExtra check above keeps the default unused.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", PackageInstaller.STATUS_FAILURE);
        if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) {
            UpdateManager.reportInstallError(ctx, status);
            return;
        }
        // The installer asks the user to confirm through the attached intent.
        Intent confirm = (Intent) (Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class)
                : intent.getParcelableExtra("android.intent.extra.INTENT"));
        if (confirm == null) {
            return;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver context.
            ctx.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable th) {
            // If the confirmation screen cannot be shown, this is reported as a failure.
            UpdateManager.reportInstallError(ctx, PackageInstaller.STATUS_FAILURE);
        }
    }
}
