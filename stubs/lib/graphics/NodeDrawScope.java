// Stand-in for compose-ui's LayoutNodeDrawScope as the cursor draw in app/links/DrawBorderLambda uses it: drawContent, Dp.toPx and its canvasDrawScope.
package graphics;

public class NodeDrawScope {
    public graphics.CanvasScope canvasDrawScope;

    public void drawContent() {
    }

    public float toPx(float dp) {
        return dp;
    }
}
