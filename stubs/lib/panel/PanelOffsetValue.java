// Stand-in for the offset value type of R/PanelState.position (unidentified internal).
package panel;

public class PanelOffsetValue {
}
