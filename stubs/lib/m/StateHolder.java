// Stand-in for the layout state holder R/PanelState keeps (unidentified internal).
package m;

public class StateHolder {
}
