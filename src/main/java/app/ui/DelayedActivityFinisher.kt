/*
 * Coroutine body that waits 250 ms, then calls showCard on the activity. Cancelling it during the
 * delay means the card is never shown.
 */
package app.ui

import com.solnora.segue.ConvertActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedActivityFinisher(private val activity: ConvertActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        activity.showCard()
    }
}
