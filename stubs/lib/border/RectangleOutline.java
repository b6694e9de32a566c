// Stand-in for compose-ui-graphics' Outline.Rectangle.
package border;

public final class RectangleOutline extends BorderOutline {
}
