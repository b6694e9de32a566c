// Stand-in for compose-ui's DepthSortedSet holder (internal): the set (e) and add (i).
package uinode;

public final class DepthSortedSetHolder {
    public Object e = new uinode.DepthSortedSet();

    public DepthSortedSetHolder(int kind, byte unused) {}

    public DepthSortedSetHolder(int kind, char unused) {
        e = null;
    }

    public void i(Object node) {
        ((uinode.DepthSortedSet) e).add(node);
    }
}
