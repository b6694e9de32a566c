// Stand-in for ui-platform's WindowInfo as the window-focus read sees it.
package uiplatform

interface WindowInfoStandIn
