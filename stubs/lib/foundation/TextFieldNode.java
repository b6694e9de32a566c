// Stand-in for the foundation text-field node kind 1 of app/links/DrawBorderLambda reads: two of its values (s, t_3; their meaning is unknown) (internal).
package foundation;

public class TextFieldNode {
    public Object s;
    public Object t_3;
}
