// Stand-in for ui-platform's WindowInfo as the window-focus read sees it.
package L0

interface R0_2
