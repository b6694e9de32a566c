// Stand-in for foundation's scrollable logic (internal): offset to axis value (e), dispatching a scroll (i), and the float/offset conversions and nested dispatch a scroll-consumption lambda uses (d, h, g, c, k).
package foundation;

public class ScrollableLogic {
    public Object k;

    public float e(long offset) {
        return 0.0f;
    }

    public float i(float delta) {
        return 0.0f;
    }

    public float d(float value) {
        return value;
    }

    public long h(float value) {
        return 0L;
    }

    public float g(long offset) {
        return 0.0f;
    }

    public long c(Object source, long offset, int kind) {
        return offset;
    }
}
