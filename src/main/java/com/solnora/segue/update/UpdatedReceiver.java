/*
 * Posts a one-time "updated" notification when this app's package is replaced, but only if the
 * segue_updates preferences hold a pending_install_code of 2. The code is reset to 0 before
 * posting, so a later replace broadcast does not post it again. Nothing is posted when
 * notifications are disabled. Tapping the notification opens MainActivity.
 */
package com.solnora.segue.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.solnora.segue.MainActivity;
import com.solnora.segue.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // Other actions delivered to this receiver are ignored.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            return;
        }
        SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("segue_updates", Context.MODE_PRIVATE);
        int pending = prefs.getInt("pending_install_code", 0);
        // A missing key reads as 0; only the exact value 2 goes on.
        if (!(pending != 0 && pending == 2)) {
            return;
        }
        // The reset comes before the notification check, so with notifications off the notice is
        // dropped, not delayed.
        prefs.edit().putInt("pending_install_code", 0).apply();
        if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) {
            return;
        }
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        // Creating the channel on every run is harmless, because an existing id is updated rather
        // than duplicated.
        NotificationChannel channel = new NotificationChannel("segue_updates", "App updates", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("When a new version of Segue is available");
        nm.createNotificationChannel(channel);
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a receiver.
        PendingIntent tap = PendingIntent.getActivity(ctx, 4005, new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "segue_updates");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle("Segue updated to 0.2");
        builder.setContentText("Tap to open and see what's new");
        builder.setContentIntent(tap);
        // FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
        builder.setAutoCancel(true);
        // Silent means no sound or vibration for this notice.
        builder.setSilent(true);
        Notification notification = builder.build();
        try {
            // The same id as the "is available" notification, which this one replaces.
            NotificationManagerCompat.from(ctx).notify(4005, notification);
        } catch (Throwable th) {
            // Failing to post the notification is ignored.
        }
    }
}
