// Stand-in for a foundation no-op click lambda (internal) that keeps clicks from passing through.
package foundation

class NoOpClick(id: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
