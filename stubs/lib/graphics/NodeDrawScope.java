// Stand-in for compose-ui's LayoutNodeDrawScope as the cursor draw in app/links/DrawBorderLambda uses it: drawContent (a), Dp.toPx (K) and its CanvasDrawScope (d).
package graphics;

public class NodeDrawScope {
    public graphics.CanvasScope d;

    public void a() {
    }

    public float K(float dp) {
        return dp;
    }
}
