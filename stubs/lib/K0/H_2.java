// Stand-in for compose-ui's LayoutNode as the depth-sorted sets see it (internal): k = its lookahead root.
package K0;

public final class H_2 {
    public Object k;
}
