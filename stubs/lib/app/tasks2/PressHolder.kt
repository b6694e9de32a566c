// Stand-in for the foundation clickable node's press slots (press, pendingPress) that app/tasks2 fills (internal).
package app.tasks2

import androidx.compose.foundation.interaction.PressInteraction

class PressHolder {
    var press: PressInteraction.Press? = null
    var pendingPress: PressInteraction.Press? = null
}
