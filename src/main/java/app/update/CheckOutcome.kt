/* The result of the last update check, as the About row tells it. */
package app.update

sealed class CheckOutcome {
    object NotChecked : CheckOutcome()

    data class Available(@JvmField val release: UpdateApk) : CheckOutcome()

    object UpToDate : CheckOutcome()

    object Failed : CheckOutcome()
}
