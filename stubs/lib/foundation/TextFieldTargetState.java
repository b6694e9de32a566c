// Stand-in for the foundation text-field state kind 1 of app/links/DrawBorderLambda copies into: value, options, the unidentified c, d, e and f, and the view configuration (internal).
package foundation;

public class TextFieldTargetState {
    public text.TextFieldValueStandIn value;
    public foundation.TextInputOptions options;
    public foundation.TextFieldSlotC c;
    public foundation.TextFieldSlotD d;
    public Object e;
    public Object f;
    public Object viewConfiguration;
}
