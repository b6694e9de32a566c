// Stand-in for the layout state holder R/PanelState keeps (unidentified internal).
package panel;

public class LayoutStateHolder {
}
