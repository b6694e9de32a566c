// Stand-in for compose-ui-graphics' Outline.Rounded: its rounded rectangle (c).
package border;

public final class RoundedOutline extends BorderOutline {
    public Object c;
}
