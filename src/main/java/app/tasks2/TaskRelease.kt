package app.tasks2

import kotlinx.coroutines.DisposableHandle

class TaskRelease(private val session: s.k_2, private val task: s.l_2, private val onDone: DisposableHandle?) {

    suspend fun run() {
        session.a(task)
        // Disposal runs only after session.a returns; a null handle is skipped.
        onDone?.dispose()
    }
}
