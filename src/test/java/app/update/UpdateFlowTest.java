package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.solnora.segue.update.InstallStatusReceiver;
import com.solnora.segue.update.UpdatedReceiver;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.ReflectionHelpers;

/**
 * The update jobs against the stand-in update host (version.json offers 0.3, code 3, and its APK):
 * the check, download + SHA-256 check + PackageInstaller session, the installer's answers through
 * InstallStatusReceiver, the background check's notification and the "updated" one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateFlowTest.CapturingSession.class)
public class UpdateFlowTest {

    /** Keeps what the app writes into a PackageInstaller session (Robolectric's session drops it). */
    @Implements(PackageInstaller.Session.class)
    public static class CapturingSession extends ShadowPackageInstaller.ShadowSession {
        static final ByteArrayOutputStream written = new ByteArrayOutputStream();
        static IntentSender statusReceiver;

        @Implementation
        @Override
        protected OutputStream openWrite(String name, long offsetBytes, long lengthBytes) throws IOException {
            written.reset();
            return new FilterOutputStream(super.openWrite(name, offsetBytes, lengthBytes)) {
                @Override
                public void write(byte[] b, int off, int len) {
                    written.write(b, off, len);
                }
            };
        }

        @Implementation
        @Override
        protected void commit(IntentSender statusReceiver) {
            CapturingSession.statusReceiver = statusReceiver;
            super.commit(statusReceiver);
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // UpdateManager lives for the process; each test starts from its first state.
        ReflectionHelpers.setStaticField(UpdateManager.class, "prefs", null);
        UpdateManager.job = null;
        UpdateManager.state.setValue(new UpdateUiState("0.2", false, CheckOutcome.NotChecked.INSTANCE, 0L, true, null,
                UpdateStatus.Idle.INSTANCE, null));
    }

    private static UpdateUiState ui() {
        return UpdateManager.state.getValue();
    }

    private SharedPreferences prefs() {
        return UpdateManager.getPrefs(app).sharedPreferences;
    }

    /** Runs the main looper until done holds (the network work runs on IO threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private UpdateApk checkNow() throws InterruptedException {
        UpdateManager.checkForUpdates(app, true);
        await(() -> !ui().checking);
        return ui().update;
    }

    private void install(UpdateApk release) throws InterruptedException {
        // What the dialog's Update does (ContextTask 6).
        UpdateManager.job = BuildersKt.launch(UpdateManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new UpdateInstaller(app, release));
        await(() -> !UpdateManager.job.isActive());
    }

    @Test
    public void aCheckFindsTheNewerReleaseAndKeepsIt() throws Exception {
        UpdateApk release = checkNow();
        assertTrue(ui().outcome instanceof CheckOutcome.Available);
        assertNotNull(release);
        assertEquals(3, release.versionCode);
        assertEquals("0.3", release.versionName);
        assertFalse(release.notes.isEmpty());
        assertEquals("ok", prefs().getString("last_result", null));
        assertEquals(3, UpdateManager.getPrefs(app).loadLatestUpdate().versionCode);
    }

    @Test
    public void updateDownloadsVerifiesAndCommitsTheApkToPackageInstaller() throws Exception {
        UpdateApk release = checkNow();
        // Without the install permission the verified file waits for it.
        install(release);
        assertTrue(ui().status instanceof UpdateStatus.Ready);
        File apk = ((UpdateStatus.Ready) ui().status).file;
        assertEquals(new File(app.getCacheDir(), "updates/Segue-v0.3.apk"), apk);

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        install(release);
        assertTrue(ui().status instanceof UpdateStatus.Installing);
        assertEquals(3, prefs().getInt("pending_install_code", 0));
        byte[] committed = CapturingSession.written.toByteArray();
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(committed)) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(release.sha256, hex.toString());

        // Android's installer answers through the session's status IntentSender.
        CapturingSession.statusReceiver.sendIntent(app, 0,
                new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null);
        await(() -> ui().status instanceof UpdateStatus.Idle);
        assertNull(ui().update);
    }

    @Test
    public void aDownloadWithTheWrongSha256Fails() throws Exception {
        UpdateApk release = checkNow();
        UpdateApk damaged = new UpdateApk(release.versionCode, release.versionName, release.apkUrl,
                "0000000000000000000000000000000000000000000000000000000000000000", release.releasedAt, release.minSupported, release.notes);
        install(damaged);
        assertEquals(new UpdateStatus.Failed("The download was damaged. Try again."), ui().status);
        assertFalse(new File(app.getCacheDir(), "updates/Segue-v0.3.apk").exists());
    }

    private UpdateStatus answer(int status) {
        prefs().edit().putInt("pending_install_code", 3).apply();
        new InstallStatusReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status));
        return ui().status;
    }

    @Test
    public void theInstallersAnswersReachTheDialog() {
        assertEquals(UpdateStatus.Idle.INSTANCE, answer(PackageInstaller.STATUS_FAILURE_ABORTED));
        assertEquals(0, prefs().getInt("pending_install_code", -1));
        assertEquals("Android couldn't install this update over the current app.",
                ((UpdateStatus.Failed) answer(PackageInstaller.STATUS_FAILURE_CONFLICT)).message);
        assertEquals("Not enough storage space to install. Free some space and try again.",
                ((UpdateStatus.Failed) answer(PackageInstaller.STATUS_FAILURE_STORAGE)).message);
        assertEquals("The install didn't finish. Try again.", ((UpdateStatus.Failed) answer(PackageInstaller.STATUS_FAILURE)).message);
        assertEquals(UpdateStatus.Idle.INSTANCE, answer(PackageInstaller.STATUS_SUCCESS));
        assertEquals(3, prefs().getInt("pending_install_code", -1));
        // The installer's confirmation screen opens from the receiver.
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        new InstallStatusReceiver().onReceive(app, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void theBackgroundCheckNotifiesAndTheTapBringsThePromptBack() throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, 0, Executors.newSingleThreadExecutor(), Dispatchers.getIO(), null, null, null, null);
        assertTrue(new UpdateCheckWorker(app, params).startWork().get() instanceof ListenableWorker.Result.Success);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Segue 0.3 is available", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // The tap shows the stored release without another check.
        UpdateManager.state.setValue(new UpdateUiState("0.2", false, CheckOutcome.NotChecked.INSTANCE, 0L, true, null, UpdateStatus.Idle.INSTANCE, null));
        UpdateManager.showUpdateIfRequested(app, tap);
        assertEquals(3, ui().update.versionCode);
        assertFalse(ui().checking);
    }

    @Test
    public void theReplacedPackageTellsOnceThatItUpdated() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        app.getSharedPreferences("segue_updates", 0).edit().putInt("pending_install_code", 2).apply();
        new UpdatedReceiver().onReceive(app, replaced);
        new UpdatedReceiver().onReceive(app, replaced);
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Segue updated to 0.2", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(0, app.getSharedPreferences("segue_updates", 0).getInt("pending_install_code", -1));
    }
}
