/*
 * What the update screens show: the running version, whether a check is in flight, the outcome of
 * the last check and when it ran, whether checks run on their own, the update being offered, where
 * its download and install stand, and a one-time note such as "What's new".
 */
package app.update

data class UpdateUiState(
    @JvmField val appVersion: String,
    @JvmField val checking: Boolean,
    @JvmField val outcome: CheckOutcome,
    @JvmField val checkedAt: Long,
    @JvmField val autoCheck: Boolean,
    @JvmField val update: UpdateApk?,
    @JvmField val status: UpdateStatus,
    @JvmField val note: WhatsNewContent?,
)
