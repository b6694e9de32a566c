// Stand-in for compose-ui's LayoutNodeDrawScope as the cursor draw in app/links/DrawBorderLambda uses it: drawContent (a), Dp.toPx (K) and its CanvasDrawScope (d).
package K0;

public class K_2 {
    public t0.b_2 d;

    public void a() {
    }

    public float K(float dp) {
        return dp;
    }
}
