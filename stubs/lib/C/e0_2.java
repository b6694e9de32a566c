// Stand-in for compose-ui's DepthSortedSet holder (internal): the set (e) and add (i).
package C;

public final class e0_2 {
    public Object e = new K0.D0_2();

    public e0_2(int kind, byte unused) {}

    public e0_2(int kind, char unused) {
        e = null;
    }

    public void i(Object node) {
        ((K0.D0_2) e).add(node);
    }
}
