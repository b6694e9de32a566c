// Stand-in for compose-ui's LayoutNode as the depth-sorted sets see it (internal): its lookahead root.
package uinode;

public final class LayoutNodeEntry {
    public Object lookaheadRoot;
}
