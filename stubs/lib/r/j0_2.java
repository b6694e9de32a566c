// Stand-in for foundation's scroll delta: packed position (a), time (b) and merging with a later delta (a(other)) (internal).
package r;

public class j0_2 {
    public long a;
    public long b;

    public j0_2 a(j0_2 other) {
        return this;
    }
}
