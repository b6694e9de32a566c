// Stand-in for an emoji2/compose holder whose b registers listeners (internal).
package E

class a_2(@JvmField val b: Listeners) {
    class Listeners {
        private val all = ArrayList<(Any?) -> Any?>()
        fun a(listener: (Any?) -> Any?) { all.add(listener) }
    }
}
