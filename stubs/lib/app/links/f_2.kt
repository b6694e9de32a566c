// Stand-in for a foundation no-op click lambda (internal) that keeps clicks from passing through.
package app.links

class f_2(id: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
