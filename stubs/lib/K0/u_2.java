// Stand-in for compose-ui's invalidation kind of a node in the depth-sorted sets (internal enum).
package K0;

public enum u_2 {
    MEASURE, LAYOUT, LOOKAHEAD_MEASURE, LOOKAHEAD_LAYOUT
}
