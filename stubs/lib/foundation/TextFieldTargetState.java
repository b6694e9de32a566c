// Stand-in for the foundation text-field state kind 1 of app/links/DrawBorderLambda copies into: value (h), options (i), c, d, e, f and view configuration (g) (internal).
package foundation;

public class TextFieldTargetState {
    public text.TextFieldValueStandIn h;
    public foundation.TextInputOptions i;
    public foundation.TextFieldSlotC c;
    public foundation.TextFieldSlotD d;
    public Object e;
    public Object f;
    public Object g;
}
