// Stand-in for compose-ui's DepthSortedSet (internal): a set of nodes.
package uinode;

public final class DepthSortedSet extends java.util.LinkedHashSet<Object> {
}
