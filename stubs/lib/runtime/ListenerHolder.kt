// Stand-in for an emoji2/compose holder whose listeners registers listeners (internal).
package runtime

class ListenerHolder(@JvmField val listeners: Listeners) {
    class Listeners {
        private val all = ArrayList<(Any?) -> Any?>()
        fun add(listener: (Any?) -> Any?) { all.add(listener) }
    }
}
