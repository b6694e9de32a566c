// Stand-in for the foundation text-field holder whose a is the node kind 1 of app/links/DrawBorderLambda reads (internal).
package L;

public class f_2 {
    public w_2 a;
}
