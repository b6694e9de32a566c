/*
 * The update dialogs' own buttons: 2 dismisses the "What's new" notice, 3 is "Not now" on the
 * install-permission pre-prompt (back to the update prompt), 4 is "Cancel" while the update
 * downloads, is checked or installs (the prompt stays, ready to start again).
 */
package app.update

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
