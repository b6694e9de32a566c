// Stand-in for compose-ui-graphics' Outline.Rectangle.
package r0;

public final class F_2 extends x_2 {
}
