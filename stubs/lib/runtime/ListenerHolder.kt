// Stand-in for an emoji2/compose holder whose b registers listeners (internal).
package runtime

class ListenerHolder(@JvmField val b: Listeners) {
    class Listeners {
        private val all = ArrayList<(Any?) -> Any?>()
        fun a(listener: (Any?) -> Any?) { all.add(listener) }
    }
}
