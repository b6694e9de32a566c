// Stand-in for the library scope object that R/PanelState, R/ScreenSetupCoroutine and R/CloseAction pass around (unidentified internal).
package A;

public class Scope {
}
