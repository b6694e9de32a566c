// Stand-in for compose-ui's LayoutNodeDrawScope as a cached border draw step receives it (internal).
package border;

public final class BorderDrawScope {
}
