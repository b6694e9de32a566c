// Stand-in for compose-ui's DepthSortedSet (internal): a set of nodes.
package K0;

public final class D0_2 extends java.util.LinkedHashSet<Object> {
}
