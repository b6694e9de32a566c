// Stand-in for the foundation text-field holder whose node is the node kind 1 of app/links/DrawBorderLambda reads (internal).
package foundation;

public class TextFieldNodeHolder {
    public TextFieldNode node;
}
