// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (an interaction a node emits).
package foundation

class PressInteractionStandIn
