// Stand-in for the value of the composition local a drag node reads (internal).
package foundation

class DragLocalValue
