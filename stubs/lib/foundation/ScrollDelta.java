// Stand-in for foundation's scroll delta: packed position, time and merging with a later delta (internal).
package foundation;

public class ScrollDelta {
    public long position;
    public long time;

    public ScrollDelta merge(ScrollDelta other) {
        return this;
    }
}
