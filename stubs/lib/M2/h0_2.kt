// Stand-in for the kotlinx.coroutines internal whose l(cause) handles a completion failure.
package M2

open class h0_2 {
    open fun l(cause: Throwable) {}
}
