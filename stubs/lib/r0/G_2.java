// Stand-in for compose-ui-graphics' Outline.Rounded: its rounded rectangle (c).
package r0;

public final class G_2 extends x_2 {
    public Object c;
}
