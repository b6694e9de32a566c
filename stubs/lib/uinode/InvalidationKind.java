// Stand-in for compose-ui's invalidation kind of a node in the depth-sorted sets (internal enum).
package uinode;

public enum InvalidationKind {
    MEASURE, LAYOUT, LOOKAHEAD_MEASURE, LOOKAHEAD_LAYOUT
}
