/*
 * Holds the update state for the whole process as a StateFlow that screens observe and that the
 * check and install code change through setUiState. Checks run in a scope that outlives any
 * screen, and the checking flag keeps them to one at a time. An install records the pending
 * version code and tries runInstall, falling back to Android's package viewer through the updates
 * file provider. reportInstallError turns installer status codes back into the UI state.
 */
package app.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.core.content.FileProvider
import androidx.core.content.edit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

object UpdateManager {
    /** The preferences holder, created on first use and kept for the life of the process. */
    private var prefs: UpdatePrefs? = null
    /**
     * After the first call this returns the stored holder and ignores the context passed in.
     */
    @JvmStatic
    fun getPrefs(app: Context): UpdatePrefs =
        prefs ?: UpdatePrefs(app).also { prefs = it }

    // Version code of the running build, compared against fetched updates.
    @JvmStatic
    fun getCurrentVersionCode(): Int = 2

    @JvmField var job: Job? = null
    @JvmField var launchTasksDone = false

    val client by lazy { OkHttpClient() }

    /**
     * This is the starting state: nothing fetched, checkedAt at 0 and status Idle.
     */
    @JvmField val state = MutableStateFlow(
        UpdateUiState(
            appVersion = "0.2",
            checking = false,
            outcome = CheckOutcome.NotChecked,
            checkedAt = 0L,
            autoCheck = true,
            update = null,
            status = UpdateStatus.Idle,
            note = null,
        ),
    )
    val stateFlow = state.asStateFlow()

    /**
     * MutableStateFlow.update may run the transform more than once until it applies atomically, so
     * transforms must have no side effects.
     */
    internal fun setUiState(transform: UpdateUiState.() -> UpdateUiState) {
        state.update(transform)
    }

    // Intentionally not cancelled: this scope must outlive any screen so
    // checks keep running across navigation and rotation.
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Volatile, so a URL set on one thread is seen by runUpdateCheck on whatever thread reads it.
     */
    @Volatile
    var versionUrl = "https://app-updates.example/version.json"

    // Set when the install fell back to opening the apk through Android's
    // package viewer; cleared when the install went through directly.
    @JvmField var installPending = false

    /** Handles an intent that asks for the update prompt to be shown. */
    @JvmStatic
    fun showUpdateIfRequested(context: Context, intent: Intent?) {
        if (intent?.getBooleanExtra("com.example.app.SHOW_UPDATE", false) == true) {
            // Removing the extra means that handling the same intent a second time does nothing.
            intent.removeExtra("com.example.app.SHOW_UPDATE")
            // Fast path: synchronously read the persisted last update so we don't re-fetch when confirming.
            val cachedUpdate = getPrefs(context).loadLatestUpdate()?.takeIf {
                // A stored update is used only if UpdatePolicy.isNewer accepts it against the
                // running code; otherwise a forced check runs instead.
                UpdatePolicy.isNewer(it, getCurrentVersionCode())
            }
            if (cachedUpdate != null) {
                setUiState {
                    copy(
                        update = cachedUpdate,
                    )
                }
                return
            }
            checkForUpdates(context, force = true)
        }
    }

    // Inside the process scope, checkForUpdates launches into the application
    // scope, so it needs an application Context - not the (possibly short-lived)
    // activity/service Context passed in.
    @JvmStatic
    fun checkForUpdates(context: Context, force: Boolean) {
        // A check that is already running makes this call do nothing, so repeated requests don't
        // start parallel fetches.
        if (state.value.checking) return
        val app = context.applicationContext
        val prefs = getPrefs(app)
        // checking is set before the launch, so a second call made before the coroutine starts is
        // already rejected.
        setUiState {
            copy(
                checking = true,
            )
        }
        scope.launch { runUpdateCheck(prefs, force) }
    }

    suspend fun installApk(context: Context, file: File, info: UpdateApk) {
        // Installing needs the user's permission to request package installs.
        if (!context.packageManager.canRequestPackageInstalls()) {
            // Without that permission the verified file is kept and reported as Ready rather than
            // installed.
            setUiState { copy(status = UpdateStatus.Ready(file)) }
            return
        }
        // At this point we are waiting for the user to interact with the system installer dialog.
        setUiState { copy(status = UpdateStatus.Installing) }
        // Remember which version code is being installed.
        getPrefs(context).sharedPreferences.edit { putInt("pending_install_code", info.versionCode) }
        // Any throwable from runInstall is caught here and sends the install through the package
        // viewer fallback below.
        val result = runCatching { withContext(Dispatchers.IO) { runInstall(context, file) } }
        if (result.isFailure) {
            installPending = true
            // The authority is the package name plus .updates, and the file has to sit in the
            // folder that provider serves, such as cacheDir/updates from installUpdate.
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.updates",
                file,
            )
            val editIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri, "application/vnd.android.package-archive")
                // NEW_TASK lets the activity start from a non-activity Context, and the read grant
                // lets the viewer open the content URI.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                context.startActivity(editIntent)
            } catch (_: ActivityNotFoundException) {
                setUiState { copy(status = UpdateStatus.Failed("Android's installer didn't open. Try again.")) }
            }
        } else {
            installPending = false
        }
    }

    /**
     * Reports a [PackageInstaller] status code from an install attempt; any
     * code other than success also clears the pending install code.
     */
    @JvmStatic
    fun reportInstallError(context: Context, code: Int) {
        // Success also clears the offered update. Aborted returns to Idle with no error text. The
        // other known failures get specific wording.
        when (code) {
            PackageInstaller.STATUS_SUCCESS -> setUiState {
                copy(status = UpdateStatus.Idle, update = null)
            }

            PackageInstaller.STATUS_FAILURE_ABORTED -> setUiState {
                copy(status = UpdateStatus.Idle)
            }

            PackageInstaller.STATUS_FAILURE_INCOMPATIBLE, PackageInstaller.STATUS_FAILURE_CONFLICT -> setUiState {
                copy(
                    status = UpdateStatus.Failed(
                        "Android couldn't install this update over the current app.",
                    ),
                )
            }

            PackageInstaller.STATUS_FAILURE_STORAGE -> setUiState {
                copy(
                    status = UpdateStatus.Failed(
                        "Not enough storage space to install. Free some space and try again.",
                    ),
                )
            }

            else -> setUiState {
                copy(status = UpdateStatus.Failed("The install didn't finish. Try again."))
            }
        }
        if (code != PackageInstaller.STATUS_SUCCESS) {
            getPrefs(context).sharedPreferences.edit { putInt("pending_install_code", 0) }
        }
    }
}

/**
 * The update dialogs' own buttons: 2 dismisses the "What's new" notice, 3 is "Not now" on the
 * install-permission pre-prompt (back to the update prompt), 4 is "Cancel" while the update
 * downloads, is checked or installs (the prompt stays, ready to start again).
 */
class UpdateDialogAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> UpdateManager.setUiState { copy(note = null) }
            3 -> UpdateManager.setUiState { copy(status = UpdateStatus.Idle) }
            else -> {
                val job = UpdateManager.job
                UpdateManager.job = null
                // A running download may still report progress until it stops, so Idle is set
                // once the job has ended.
                if (job == null) {
                    UpdateManager.setUiState { copy(status = UpdateStatus.Idle) }
                } else {
                    job.cancel()
                    job.invokeOnCompletion { UpdateManager.setUiState { copy(status = UpdateStatus.Idle) } }
                }
            }
        }
    }
}
