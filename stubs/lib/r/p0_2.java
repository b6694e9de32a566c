// Stand-in for foundation's ScrollingLogic as the scroll step in app/links/DrawBorderLambda reads it: its pending delta source (g, g(source)) and velocity trackers (e) (internal).
package r;

public class p0_2 {
    public Object g;
    public g2.c_2 e;

    public static j0_2 g(Object source) {
        return null;
    }
}
