// Stand-in for the compose-animation content scope app/overlay/AnimatedVisibilityContent runs its content in (internal).
package app.overlay

class ContentHolder
