package app.link

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

suspend fun <T : Any> guardedTask(
    channel: Channel<T?>,
    task: suspend () -> T?
) {
    // A failing task reports null; cancellation is passed on.
    val result = try {
        task()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    // Exactly one value is sent per call, unless cancelled, so the receiver can count replies.
    channel.send(result)
}
