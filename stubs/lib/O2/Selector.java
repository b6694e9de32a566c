// Stand-in for the selector R/CloseAction hands its scope to (select) (unidentified internal).
package O2;

public class Selector {
    public void select(A.Scope scope) {
    }
}
