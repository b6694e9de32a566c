// Stand-in for the foundation selection handle's gesture callbacks (internal).
package foundation

class SelectionGestureCallbacks
