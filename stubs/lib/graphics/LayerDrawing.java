// Stand-in for ui-graphics' drawLayer(layer) on a draw scope.
package graphics;

public class LayerDrawing {
    public static void drawLayer(graphics.BorderDrawScope drawScope, graphics.PooledLayer layer) {
    }
}
