// Stand-in for compose-animation's shared content scope holder: its per-key target states (tag) (internal).
package app.overlay

class AnimatedVisibilityScopeHolder {
    val tag: MutableMap<Any, Any?> = mutableMapOf()
}
