// Stand-in for foundation's scroll delta: packed position (a), time (b) and merging with a later delta (a(other)) (internal).
package foundation;

public class ScrollDelta {
    public long a;
    public long b;

    public ScrollDelta a(ScrollDelta other) {
        return this;
    }
}
