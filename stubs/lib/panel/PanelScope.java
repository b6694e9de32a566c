// Stand-in for the library scope object that R/PanelState, R/ScreenSetupCoroutine and R/CloseAction pass around (unidentified internal).
package panel;

public class PanelScope {
}
