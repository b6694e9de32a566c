// Stand-ins for the library loader parts app/overlay/ResultLoaderSuspend uses: its owner's loader, the request and the timeout wrapper (internals).
package app.overlay

class LoaderOwner(val loader: Loader) {
    class Loader {
        suspend fun dispatch(timeout: TimeoutRequest, target: Any?) {}
    }
}

class LoadRequest(val target: Any?)

class TimeoutRequest(val timeoutMs: Long)
