// Stand-in for the ui-text input value that kind 1 of app/links/DrawBorderLambda stores (unidentified internal).
package foundation;

public class TextInputOptions {
}
