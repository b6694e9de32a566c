// Stand-in for foundation's scrollable logic (internal): offset to axis value, dispatching a scroll, and the float/offset conversions and nested dispatch a scroll-consumption lambda uses (reverseIfNeeded, toOffset, toFloat, nestedScrollBy, nestedScrollScope).
package foundation;

public class ScrollableLogic {
    public Object nestedScrollScope;

    public float toAxisValue(long offset) {
        return 0.0f;
    }

    public float dispatchScroll(float delta) {
        return 0.0f;
    }

    public float reverseIfNeeded(float value) {
        return value;
    }

    public long toOffset(float value) {
        return 0L;
    }

    public float toFloat(long offset) {
        return 0.0f;
    }

    public long nestedScrollBy(Object source, long offset, int kind) {
        return offset;
    }
}
