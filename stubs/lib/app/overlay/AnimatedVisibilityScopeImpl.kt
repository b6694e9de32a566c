// Stand-in for compose-animation's internal AnimatedVisibilityScopeImpl as app/overlay/AnimatedVisibilityContent reads it: its target state.
package app.overlay

open class AnimatedVisibilityScopeImpl(@JvmField val targetState: Any?)
