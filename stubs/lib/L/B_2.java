// Stand-in for the foundation text-field state kind 1 of app/links/DrawBorderLambda copies into: value (h), options (i), c, d, e, f and view configuration (g) (internal).
package L;

public class B_2 {
    public a1.u_2 h;
    public a1.k_2 i;
    public app.links.k_2 c;
    public app.links.x_2 d;
    public Object e;
    public Object f;
    public Object g;
}
