// Stand-in for the offset value type of R/PanelState.position (unidentified internal).
package h1;

public class OffsetValue {
}
