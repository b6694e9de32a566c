// Stand-in for foundation's scrollable logic as app/links/DrawBorderLambda uses it: offset to axis value (e) and dispatching a scroll (i) (internal).
package foundation;

public class ScrollableLogic {
    public float e(long offset) {
        return 0.0f;
    }

    public float i(float delta) {
        return 0.0f;
    }
}
