/*
 * Builds a TimeoutRequest from timeoutMs and dispatches it to the owner's loader for the request's
 * target.
 */
package app.overlay

private class ResultLoaderSuspend(
    private val owner: LoaderOwner,
    private val timeoutMs: Long,
    private val request: LoadRequest,
) {
    suspend fun run() {
        val timed = TimeoutRequest(timeoutMs)
        owner.loader.dispatch(timed, request.target)
    }
}
