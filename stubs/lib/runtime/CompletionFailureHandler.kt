// Stand-in for the kotlinx.coroutines internal whose handleCompletionFailure(cause) handles a completion failure.
package runtime

open class CompletionFailureHandler {
    open fun handleCompletionFailure(cause: Throwable) {}
}
