// Stand-in for ui-graphics' DrawTransform as app/progress/draw/RingProgressDraw uses it: translate(dx, dy) (o).
package graphics;

public class LayerTransform {
    public void o(float dx, float dy) {
    }
}
