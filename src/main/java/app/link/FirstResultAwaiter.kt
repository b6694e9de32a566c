package app.link

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs all tasks at once and returns the first non-null result, cancelling the rest.
suspend fun <T : Any> CoroutineScope.firstResultAwaiter(
    vararg tasks: suspend () -> T?
): T? {
    // Capacity equals the task count, so late sends never suspend after the receiver returns.
    val channel = Channel<T?>(tasks.size)
    val jobs = tasks.map { task ->
        launch { guardedTask(channel, task) }
    }
    // Each task sends once, so after this many nulls none is left.
    repeat(tasks.size) {
        channel.receive()?.let { value ->
            jobs.forEach { it.cancel() }
            return value
        }
    }
    jobs.forEach { it.cancel() }
    return null
}
