// Stand-in for compose-ui's LayoutNodeDrawScope as a cached draw step receives it (internal).
package K0;

public final class K_2 {
}
