// Stand-in for ui-graphics' drawLayer(layer) on a draw scope (c).
package graphics;

public class LayerDrawing {
    public static void c(graphics.BorderDrawScope drawScope, graphics.PooledLayer layer) {
    }
}
