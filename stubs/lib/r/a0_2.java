// Stand-in for ui-graphics' drawLayer(layer) on a draw scope (c).
package r;

public class a0_2 {
    public static void c(t0.d_2 drawScope, u0.b_2 layer) {
    }
}
