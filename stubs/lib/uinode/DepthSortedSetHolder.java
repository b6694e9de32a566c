// Stand-in for compose-ui's DepthSortedSet holder (internal): its contents (the set) and add.
package uinode;

public final class DepthSortedSetHolder {
    public Object contents = new uinode.DepthSortedSet();

    public DepthSortedSetHolder(int kind, byte unused) {}

    public DepthSortedSetHolder(int kind, char unused) {
        contents = null;
    }

    public void add(Object node) {
        ((uinode.DepthSortedSet) contents).add(node);
    }
}
