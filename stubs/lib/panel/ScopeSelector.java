// Stand-in for the selector R/CloseAction hands its scope to (select) (unidentified internal).
package panel;

public class ScopeSelector {
    public void select(panel.PanelScope scope) {
    }
}
