package app.tasks2

import kotlinx.coroutines.DisposableHandle

class ResourceRelease(private val sink: s.k_2, private val session: s.j_2, private val onDone: DisposableHandle?) {

    suspend fun run() {
        sink.a(session)
        // Disposal runs only after sink.a returns; a null handle is skipped.
        onDone?.dispose()
    }
}
