// Stand-in for the kotlinx.coroutines internal whose l(cause) handles a completion failure.
package runtime

open class CompletionFailureHandler {
    open fun l(cause: Throwable) {}
}
