// Stand-in for a foundation text-field value that kind 1 of app/links/DrawBorderLambda stores (unidentified internal).
package foundation;

public class TextFieldSlotC {
}
